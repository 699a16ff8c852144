/*
 * Declares the lookup endpoint: DoBinList fills the "{id}" path template with its argument against
 * BASE_URL and returns a call yielding a BList.
 */
package com.tallatia.cardvalidate.binchecks.apidata;

import com.tallatia.cardvalidate.binchecks.apidata.appmodel.BList;
import com.tallatia.cardvalidate.binchecks.coantacts.ApiCall;
import com.tallatia.cardvalidate.binchecks.coantacts.HttpGet;
import com.tallatia.cardvalidate.binchecks.coantacts.PathParam;

public interface ApiHandlers {

    public static final String BASE_URL = "https://lookup.binlist.net/";

   String binPath="{id}";

    @HttpGet(binPath)
    ApiCall<BList> DoBinList(@PathParam("id") String id);

}
