// Replacement for AndroidX's NotificationCompat.BigTextStyle: the expanded text.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class BigTextStyle {
    public CharSequence bigText;
}
