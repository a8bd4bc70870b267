/*
 * Gson model of the receipt books: id/title pairs under the JSON key ReceiptBookList. Its entry
 * class is also named BatchOutList but is a separate class from BatchListForPaymentResponse's.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptBookListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ReceiptBookList")
    @Expose
    public List<BatchOutList> receiptBookList = null;

    public class BatchOutList {
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
