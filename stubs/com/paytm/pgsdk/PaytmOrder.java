// Stand-in for the Paytm payment SDK's PaytmOrder (not served by any registry; a billing service is not rebuilt): the order's parameters.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrder {

    private final Map<String, String> params;

    public PaytmOrder(Map<String, String> params) {
        this.params = new HashMap<>(params);
    }

    Map<String, String> getParams() {
        return params;
    }
}
