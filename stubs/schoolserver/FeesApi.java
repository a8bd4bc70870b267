// Stands in for the school's server's fee calls (fee list, online payment, receipts), the card gateway's RSA key page it hosts, and Paytm's status API (a billing service: it never answers paid).
package schoolserver;

import static schoolserver.SchoolServer.result;
import static schoolserver.SchoolServer.ordered;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The calls of the Fees and Pay fees screens. A fee line ("studentFees", its Id is the FeeSetupId)
 * belongs to a student's academic (a student in a batch); what is still pending on it is its
 * Amount less what the lines of its receipts paid. An online payment is an online fee (the lines
 * the payer chose), then a payment transaction that the app moves through its statuses; only a
 * transaction the app reports paid gets a receipt.
 */
final class FeesApi {

    static final long PAID = 2;

    private final Store store;

    private FeesApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("fees.json");
        FeesApi api = new FeesApi(server.store());
        server.on("POST", "/api/fee/myfeelist", api::myFees);
        server.on("POST", "/api/common/batchlist", api::batches);
        server.on("POST", "/api/fee/receiptbooklist", api::receiptBooks);
        server.on("POST", "/api/fee/studentcollectiongrouplist", api::collectionGroups);
        server.on("POST", "/api/fee/defaultcurrencysetting", api::currency);
        server.on("POST", "/api/fee/studentcollectiongroupfeedetails", api::feeDetails);
        server.on("POST", "/api/fee/gatewaylist", api::gateways);
        server.on("POST", "/api/fee/onlinepaytypelist", api::payTypes);
        server.on("POST", "/api/fee/paymentcondition", api::paymentCondition);
        server.on("POST", "/api/fee/addonlinefee", api::addOnlineFee);
        server.on("POST", "/api/fee/validatepreviouspayment", api::validatePreviousPayment);
        server.on("POST", "/api/fee/createpaymenttransaction", api::createTransaction);
        server.on("POST", "/api/fee/gatewayconfiguration", api::gatewayConfiguration);
        server.on("POST", "/api/fee/gatewayproductreceiptbookmapping", api::gatewayMapping);
        server.on("POST", "/api/fee/updatetransactionrequest", api::updateRequest);
        server.on("POST", "/api/fee/updatepaymenttransaction", api::updateTransaction);
        server.on("POST", "/api/fee/updatetransactionstatus", api::updateStatus);
        server.on("POST", "/api/fee/createfeereceipt", api::createReceipt);
        server.on("POST", "/api/fee/paytmchecksum", api::paytmChecksum);
        server.on("POST", "/Integration/CCAvenue/GetRSA.aspx", api::rsaKey);
        server.on("GET", "/merchant-status/getTxnStatus", api::paytmStatus);
    }

    /** getFees: the student's (UserSourceId) fee lines in the batch, with what is pending and a status. */
    Object myFees(Request r) {
        JsonObject academic = store.find("academics", "StudentId", r.text("UserSourceId"), "BatchId", r.text("BatchId"));
        JsonArray reply = new JsonArray();
        for (JsonObject fee : academic == null ? Arrays.<JsonObject>asList() : store.where("studentFees", "AcademicId", Store.text(academic, "Id"))) {
            double pending = pending(fee);
            JsonObject row = Store.pick(fee, "FeeName", "StartDate", "EndDate", "FeeDuration");
            row.addProperty("Amount", money(amount(fee, "Amount")));
            row.addProperty("PendingAmount", money(pending));
            row.addProperty("Status", pending <= 0 ? "Paid" : pending < amount(fee, "Amount") ? "To Pay" : "Unpaid");
            reply.add(row);
        }
        return reply;
    }

    /** getBatchListForPayment: the organisation's batches. */
    Object batches(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject batch : store.where("batches", "OrgId", r.text("OrgId"))) {
            list.add(Store.pick(batch, "Id", "Title"));
        }
        JsonObject reply = result(1, "");
        reply.add("BatchOutList", list);
        return reply;
    }

    /** getReceiptBookList: the batch's receipt books that hold fees of the student (StudentId). */
    Object receiptBooks(Request r) {
        JsonObject academic = store.find("academics", "StudentId", r.text("StudentId"), "BatchId", r.text("BatchId"));
        JsonArray list = new JsonArray();
        for (JsonObject book : store.where("receiptBooks", "BatchId", r.text("BatchId"))) {
            if (academic != null && !fees(academic, book).isEmpty()) {
                list.add(Store.pick(book, "Id", "Title"));
            }
        }
        JsonObject reply = result(1, "");
        reply.add("ReceiptBookList", list);
        return reply;
    }

    /**
     * getStudentColletionGroupList: the receipt book's collection groups with something pending
     * for the student; the screen sends the student's academic as UserSourceId.
     */
    Object collectionGroups(Request r) {
        JsonObject academic = store.find("academics", "Id", r.text("UserSourceId"), "BatchId", r.text("BatchId"));
        JsonArray list = new JsonArray();
        for (JsonObject group : store.where("collectionGroups", "ReceiptBookId", r.text("ReceiptBookId"))) {
            double pending = 0;
            for (JsonObject fee : academic == null ? Arrays.<JsonObject>asList() : store.where("studentFees",
                    "AcademicId", Store.text(academic, "Id"), "CollectionGroupId", Store.text(group, "Id"))) {
                pending += pending(fee);
            }
            if (pending > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("CollectionGroupId", Store.number(group, "Id"));
                row.addProperty("CollectionGroupName", Store.text(group, "Title"));
                row.addProperty("PendingAmount", pending);
                list.add(row);
            }
        }
        JsonObject reply = result(1, "");
        reply.add("StudentCollectionGroupList", list);
        return reply;
    }

    /** getDefaultCurrencySetting: the org group's currency. */
    Object currency(Request r) {
        JsonObject settings = store.find("feeSettings", "OrgGroupId", r.text("OrgGroupId"));
        if (settings == null) {
            return result(0, "No currency is set.");
        }
        JsonObject reply = result(1, "");
        reply.addProperty("CurrencyCode", Store.text(settings, "CurrencyCode"));
        return reply;
    }

    /**
     * getFeeDetails: the pending fee lines of the chosen groups (CollectionGroupIds "911,912"), by
     * due date; each row carries the late charge of the whole choice, which the screen adds once.
     */
    Object feeDetails(Request r) {
        JsonObject academic = store.find("academics", "StudentId", r.text("UserSourceId"), "BatchId", r.text("BatchId"));
        JsonObject settings = store.find("feeSettings", "OrgGroupId", r.text("OrgGroupId"));
        List<JsonObject> fees = new ArrayList<>();
        double lateCharge = 0;
        for (String groupId : r.text("CollectionGroupIds").split(",")) {
            for (JsonObject fee : academic == null ? Arrays.<JsonObject>asList() : store.where("studentFees",
                    "AcademicId", Store.text(academic, "Id"), "CollectionGroupId", groupId.trim())) {
                if (pending(fee) > 0) {
                    fees.add(fee);
                    lateCharge += amount(fee, "LateCharge");
                }
            }
        }
        fees.sort(Comparator.comparing(fee -> date(Store.text(fee, "EndDate"))));
        JsonArray list = new JsonArray();
        for (JsonObject fee : fees) {
            JsonObject row = Store.pick(fee, "FeeName", "EndDate");
            row.addProperty("FeeSetupId", Store.number(fee, "Id"));
            row.addProperty("PendingAmount", pending(fee));
            row.addProperty("LateCharge", lateCharge);
            list.add(row);
        }
        JsonObject reply = result(1, "");
        reply.addProperty("IsFeewithDetail", settings != null && Store.text(settings, "IsFeewithDetail").equals("true"));
        reply.add("StudentCollectionGroupFeeDetailsOutList", list);
        return reply;
    }

    /** getGatewayList: the org group's gateway configurations, in their order. */
    Object gateways(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject config : ordered(store.where("gatewayConfigurations", "OrgGroupId", r.text("OrgGroupId")))) {
            JsonObject row = Store.pick(config, "Title", "PaymentGatewayId");
            row.addProperty("GatewayConfigurationId", Store.number(config, "Id"));
            list.add(row);
        }
        JsonObject reply = result(1, "");
        reply.add("GatewayList", list);
        return reply;
    }

    /** getPayTypeList: the pay modes (net banking, cards), in their order. */
    Object payTypes(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject type : ordered(store.where("onlinePayTypes", "OrgGroupId", r.text("OrgGroupId")))) {
            list.add(Store.pick(type, "Title"));
        }
        JsonObject reply = result(1, "");
        reply.add("OnlinePayTypeListOutList", list);
        return reply;
    }

    /** getPaymentCondition: the org group's terms for the gateway (a row without PaymentGatewayId is for every gateway). */
    Object paymentCondition(Request r) {
        for (JsonObject terms : store.where("paymentConditions", "OrgGroupId", r.text("OrgGroupId"))) {
            if (!terms.has("PaymentGatewayId") || Store.text(terms, "PaymentGatewayId").equals(r.text("PaymentGatewayId"))) {
                JsonObject reply = Store.pick(terms, "TermsCondition", "PrivacyPolicy", "PaymentPolicy", "Disclaimer");
                reply.addProperty("StatusCode", 1);
                return reply;
            }
        }
        return result(0, "No terms are set.");
    }

    /**
     * addOnlineFee: keeps the payer's choice (OnlineFeeDetailXml, [{FeeSetupId, Amount}]) for the
     * student (StudentId) in the batch, whose academic the screen sends as UserSourceId; -101 with
     * ValidateMessage when a line is not the student's or asks more than is pending.
     */
    Object addOnlineFee(Request r) {
        JsonObject academic = store.find("academics", "Id", r.text("UserSourceId"), "StudentId", r.text("StudentId"), "BatchId", r.text("BatchId"));
        if (academic == null) {
            return result(0, "No student in this batch.");
        }
        JsonArray lines = JsonParser.parseString(r.text("OnlineFeeDetailXml")).getAsJsonArray();
        for (JsonElement line : lines) {
            JsonObject fee = store.find("studentFees", "Id", Store.text(line.getAsJsonObject(), "FeeSetupId"), "AcademicId", Store.text(academic, "Id"));
            if (fee == null || amount(line.getAsJsonObject(), "Amount") > pending(fee) + 0.005) {
                JsonObject reply = result(-101, "");
                reply.addProperty("ValidateMessage", fee == null ? "This fee is not the student's."
                        : "Only Rs." + money(pending(fee)) + " is pending on " + Store.text(fee, "FeeName") + ".");
                return reply;
            }
        }
        JsonObject onlineFee = store.add("onlineFees", store.update(new JsonObject(), "OrgGroupId", r.number("OrgGroupId"),
                "OrgId", r.number("OrgId"), "BatchId", r.number("BatchId"), "AcademicId", Store.number(academic, "Id"),
                "ReceiptBookId", r.number("ReceiptBookId"), "FeeAmount", r.text("FeeAmount"), "PenaltyAmount", r.text("PenaltyAmount"),
                "NetAmount", r.text("NetAmount"), "Lines", lines, "UserId", r.number("UserId")));
        JsonObject reply = result(1, "");
        reply.addProperty("Id", Store.number(onlineFee, "Id"));
        return reply;
    }

    /**
     * validatePreviousPayment: status 200, with a ValidateMessage when an earlier payment of one of
     * these fee lines (FeeSetupIds "921,922") was started for the academic and never paid.
     */
    Object validatePreviousPayment(Request r) {
        List<String> ids = Arrays.asList(r.text("FeeSetupIds").split(","));
        JsonObject reply = result(200, "");
        for (JsonObject transaction : store.where("paymentTransactions", "PayerSourceId", r.text("AcademicId"))) {
            JsonObject onlineFee = store.find("onlineFees", "Id", Store.text(transaction, "TransactionSourceId"));
            if (Store.number(transaction, "TransactionStatusId") != PAID && onlineFee != null && coversAny(onlineFee, ids)) {
                reply.addProperty("ValidateMessage", "A payment of Rs." + money(amount(transaction, "PayAmount")) + " for these fees was started on "
                        + Store.text(transaction, "CreatedOn") + " (transaction " + Store.text(transaction, "Id")
                        + ") and has not been confirmed. If your account was charged, please wait for it before you pay again.");
            }
        }
        return reply;
    }

    /** createPaymentTransaction: a transaction of the online fee (TransactionSourceId) for its payer. */
    Object createTransaction(Request r) {
        JsonObject onlineFee = store.find("onlineFees", "Id", r.text("TransactionSourceId"), "AcademicId", r.text("PayerSourceId"));
        if (onlineFee == null) {
            return result(0, "The fees to pay were not found.");
        }
        JsonObject transaction = store.add("paymentTransactions", store.update(new JsonObject(), "OrgGroupId", r.number("OrgGroupId"),
                "OrgId", r.number("OrgId"), "PayAmount", r.text("PayAmount"), "PayerSourceId", r.number("PayerSourceId"),
                "PayerSourceTypeId", r.number("PayerSourceTypeId"), "TransactionSourceId", r.number("TransactionSourceId"),
                "TransactionSourceTypeId", r.number("TransactionSourceTypeId"), "TransactionStatusId", r.number("TransactionStatusId"),
                "FunctionalityId", r.number("FunctionalityId"), "OSTypeId", r.number("OSTypeId"), "UserId", r.number("UserId"),
                "CreatedOn", new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date())));
        JsonObject reply = result(1, "");
        reply.addProperty("Id", Store.number(transaction, "Id"));
        return reply;
    }

    /** getGatewayConfiguration: the org group's gateway configurations (none: the user may not pay). */
    Object gatewayConfiguration(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject config : store.where("gatewayConfigurations", "OrgGroupId", r.text("OrgGroupId"))) {
            list.add(Store.pick(config, "Id"));
        }
        JsonObject reply = result(1, "");
        reply.add("GatewayConfigurationList", list);
        return reply;
    }

    /**
     * gatewayProductReceiptBookMapping: the gateway's merchant details when it takes the receipt
     * book's fees, else no GatewayURL. The card gateway's pages of the school's server (its RSA key
     * and its response handler) are on this server's own address.
     */
    Object gatewayMapping(Request r) {
        JsonObject config = store.find("gatewayConfigurations", "Id", r.text("GatewayConfigurationId"), "OrgGroupId", r.text("OrgGroupId"));
        if (config == null || store.find("gatewayReceiptBooks", "GatewayConfigurationId", r.text("GatewayConfigurationId"),
                "ReceiptBookId", r.text("ReceiptBoookId")) == null) {
            return new JsonObject();
        }
        JsonObject reply = Store.pick(config, "GatewayURL", "LoginId", "LoginPassword", "ProductId", "AtomReqHashKey", "AtomRespHashKey",
                "PaytmMID", "PaytmIndustryTypeId", "PaytmMerchantKey", "PayUMoneyMERCHANTID", "PayUMoneyMERCHANTKEY", "PayUMoneySALT",
                "CCAvenueAccessCode", "CCAvenueMerchantID", "CCAvenueWorkingKey", "CCAvenueSubAccountId");
        if (config.has("CCAvenueAccessCode")) {
            reply.addProperty("CCAvenueWhitelistURL", r.base());
            reply.addProperty("CCAvenueRequest", r.base() + "/Integration/CCAvenue/ccavResponseHandler.aspx");
        }
        return reply;
    }

    /** updateTransactionRequest: keeps what the app sent to the gateway. */
    Object updateRequest(Request r) {
        JsonObject transaction = transaction(r);
        if (transaction == null) {
            return result(0, "No such transaction.");
        }
        store.update(transaction, "TransactionRequest", r.text("TransactionRequest"));
        JsonObject reply = result(1, "");
        reply.addProperty("Id", Store.number(transaction, "Id"));
        return reply;
    }

    /** updatePaymentTransaction: keeps the gateway's answer as the app passes it on. */
    Object updateTransaction(Request r) {
        JsonObject transaction = transaction(r);
        if (transaction == null) {
            return result(0, "No such transaction.");
        }
        store.update(transaction, "BankName", r.text("BankName"), "BankTransactionId", r.text("BankTransactionId"),
                "CardNumber", r.text("CardNumber"), "MerchantTransactionId", r.text("MerchantTransactionId"),
                "PaymentType", r.text("PaymentType"), "TransactionResponse", r.text("TransactionResponse"));
        return result(1, "");
    }

    /** updateTransactionStatus: the transaction's new status (2 paid, 3 failed). */
    Object updateStatus(Request r) {
        JsonObject transaction = transaction(r);
        if (transaction == null) {
            return result(0, "No such transaction.");
        }
        store.update(transaction, "TransactionStatusId", r.number("TransactionStatusId"));
        return result(1, "");
    }

    /**
     * createFeeReceipt: the receipt of a paid transaction of the online fee (TransactionSourceId),
     * with one line per fee line it paid; a transaction not paid, or already receipted, gets none.
     */
    Object createReceipt(Request r) {
        JsonObject transaction = transaction(r);
        JsonObject onlineFee = transaction == null ? null : store.find("onlineFees", "Id", r.text("TransactionSourceId"));
        if (onlineFee == null || !Store.text(transaction, "TransactionSourceId").equals(Store.text(onlineFee, "Id"))) {
            return result(0, "No such transaction.");
        } else if (Store.number(transaction, "TransactionStatusId") != PAID) {
            return result(0, "The payment is not confirmed; no receipt was made.");
        } else if (store.find("feeReceipts", "PaymentTransactionId", Store.text(transaction, "Id")) != null) {
            return result(0, "The receipt of this payment was already made.");
        }
        JsonObject receipt = store.add("feeReceipts", store.update(new JsonObject(), "OrgId", Store.number(onlineFee, "OrgId"),
                "BatchId", Store.number(onlineFee, "BatchId"), "OrgGroupBatchId", r.number("OrgGroupBatchId"),
                "AcademicId", Store.number(onlineFee, "AcademicId"), "ReceiptBookId", Store.number(onlineFee, "ReceiptBookId"),
                "PaymentTransactionId", Store.number(transaction, "Id"), "PayTypeId", r.number("PayTypeId"), "BankName", r.text("BankName"),
                "Amount", amount(onlineFee, "NetAmount"),
                "ReceiptDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date())));
        for (JsonElement line : onlineFee.getAsJsonArray("Lines")) {
            store.add("feeReceiptLines", store.update(new JsonObject(), "ReceiptId", Store.number(receipt, "Id"),
                    "FeeSetupId", Store.number(line.getAsJsonObject(), "FeeSetupId"), "Amount", amount(line.getAsJsonObject(), "Amount")));
        }
        return result(1, "");
    }

    /**
     * getChecksum and getPostResponseChecksum (IsStatusCheck): Paytm's checksum of the order's
     * fields (or of MID and ORDER_ID for a status check), made with the merchant key of the org
     * group's Paytm configuration of that MID.
     */
    Object paytmChecksum(Request r) {
        JsonObject config = store.find("gatewayConfigurations", "PaytmMID", r.text("MID"));
        if (config == null || !Store.text(config, "PaytmMerchantKey").equals(r.text("MERCHANTKEY"))) {
            return result(0, "Unknown merchant.");
        }
        Map<String, String> fields = new TreeMap<>();
        for (String name : r.text("IsStatusCheck").equals("true") ? new String[]{"MID", "ORDER_ID"}
                : new String[]{"CALLBACK_URL", "CHANNEL_ID", "CUST_ID", "INDUSTRY_TYPE_ID", "MID", "ORDER_ID", "TXN_AMOUNT", "WEBSITE"}) {
            fields.put(name, r.text(name));
        }
        JsonObject reply = result(1, "");
        reply.addProperty("CheckSum", checksum(fields, Store.text(config, "PaytmMerchantKey")));
        return reply;
    }

    /**
     * Paytm's status of an order (JsonData {MID, ORDERID, CHECKSUMHASH}): the checksum is checked
     * and the order's amount given; a billing stand-in, it answers every order unpaid.
     */
    Object paytmStatus(Request r) {
        JsonObject query = JsonParser.parseString(r.text("JsonData")).getAsJsonObject();
        JsonObject config = store.find("gatewayConfigurations", "PaytmMID", Store.text(query, "MID"));
        Map<String, String> fields = new TreeMap<>();
        fields.put("MID", Store.text(query, "MID"));
        fields.put("ORDER_ID", Store.text(query, "ORDERID"));
        JsonObject transaction = store.find("paymentTransactions", "Id", Store.text(query, "ORDERID"));
        JsonObject reply = new JsonObject();
        reply.addProperty("MID", Store.text(query, "MID"));
        reply.addProperty("ORDERID", Store.text(query, "ORDERID"));
        reply.addProperty("STATUS", "TXN_FAILURE");
        if (config == null || transaction == null || !checksum(fields, Store.text(config, "PaytmMerchantKey")).equals(Store.text(query, "CHECKSUMHASH"))) {
            reply.addProperty("RESPMSG", "Invalid order or checksum.");
        } else {
            reply.addProperty("TXNAMOUNT", Store.text(transaction, "PayAmount"));
            reply.addProperty("RESPMSG", "The payment was not made.");
        }
        return reply;
    }

    /**
     * The card gateway's RSA key page (access_code, order_id), as the school's server hosts it: a
     * fresh RSA public key (Base64 of its X.509 form) before the page's markup, or an ERROR line
     * for an unknown access code.
     */
    Object rsaKey(Request r) throws Exception {
        String key;
        if (store.find("gatewayConfigurations", "CCAvenueAccessCode", r.text("access_code")) == null || r.text("order_id").isEmpty()) {
            key = "ERROR: unknown access code or order.";
        } else {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            key = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        }
        return SchoolServer.Reply.bytes("text/html; charset=utf-8", (key + "\n<html><body></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject transaction(Request r) {
        return store.find("paymentTransactions", "Id", r.text("PaymentTransactionId"), "OrgGroupId", r.text("OrgGroupId"));
    }

    /** The fee lines of the academic in the receipt book. */
    private List<JsonObject> fees(JsonObject academic, JsonObject book) {
        List<JsonObject> fees = new ArrayList<>();
        for (JsonObject group : store.where("collectionGroups", "ReceiptBookId", Store.text(book, "Id"))) {
            fees.addAll(store.where("studentFees", "AcademicId", Store.text(academic, "Id"), "CollectionGroupId", Store.text(group, "Id")));
        }
        return fees;
    }

    /** A fee line's Amount less what the lines of its receipts paid. */
    private double pending(JsonObject fee) {
        double paid = 0;
        for (JsonObject line : store.where("feeReceiptLines", "FeeSetupId", Store.text(fee, "Id"))) {
            paid += amount(line, "Amount");
        }
        return Math.max(0, amount(fee, "Amount") - paid);
    }

    private static boolean coversAny(JsonObject onlineFee, List<String> feeSetupIds) {
        for (JsonElement line : onlineFee.getAsJsonArray("Lines")) {
            if (feeSetupIds.contains(Store.text(line.getAsJsonObject(), "FeeSetupId"))) {
                return true;
            }
        }
        return false;
    }

    /** HMAC-SHA256 of the fields as "NAME=value" joined by "|" in name order, keyed by the merchant key, in Base64. */
    private static String checksum(Map<String, String> fields, String merchantKey) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            text.append(text.length() == 0 ? "" : "|").append(field.getKey()).append('=').append(field.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(merchantKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static double amount(JsonObject row, String field) {
        try {
            return Double.parseDouble(Store.text(row, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** dd/MM/yyyy as yyyyMMdd, to order by. */
    private static String date(String text) {
        String[] parts = text.split("/");
        return parts.length == 3 ? parts[2] + parts[1] + parts[0] : text;
    }
}
