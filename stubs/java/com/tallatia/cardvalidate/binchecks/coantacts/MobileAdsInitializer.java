// Plain stand-in for the ads SDK's initializer: no ad network, it only records its state and
// tells the waiting listeners once initialized.
package com.tallatia.cardvalidate.binchecks.coantacts;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsInitializer {
    private static final MobileAdsInitializer INSTANCE = new MobileAdsInitializer();

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final List<AdCallbackListener> pendingListeners = new ArrayList<>();
    public SettingManager settingManager;

    public static MobileAdsInitializer getInstance() {
        return INSTANCE;
    }

    public static final class SettingManager {
        public InitializationListener initializationListener;

        public void setInitializationListener(InitializationListener listener) throws RemoteException {
            initializationListener = listener;
        }

        public void setAdapterStatusListener(AdapterStatusListener listener) throws RemoteException {
        }
    }

    public void createSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public boolean getInitializationStatus() {
        return isInitialized;
    }

    public void initializeOnCallingThread(Context context) {
        synchronized (lock) {
            isInitialized = true;
            isInitializing = false;
        }
        settingManager.initializationListener.onInitialized();
    }
}
