/*
 * Wraps a list of AdDataModel entries, null until assigned.
 */
package com.tallatia.cardvalidate.binchecks.adutills;

import java.util.ArrayList;

public class AdApiModel {
    public ArrayList<AdDataModel> ad_key_data = null;
}
