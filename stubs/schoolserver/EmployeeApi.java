// Stands in for the school's server: an employee's leave and its approval, pay slips, timetable and MIS reports.
package schoolserver;

import static schoolserver.SchoolServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The calls of the employee's leave, leave approval, pay slip, timetable and MIS screens, with
 * their data in employee.json. Leaves keep yyyy-MM-dd dates and go back as dd/MM/yyyy; an
 * employee's leave goes to the approvers of his department ("leaveApprovers"); uploaded files and
 * the pay slips made here are served on GET from the "files" table. MIS reports sum the fee
 * receipts of fees.json (FeesApi).
 */
final class EmployeeApi {

    static final String PENDING = "549", APPROVED = "550", REJECTED = "551";

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Store store;

    private EmployeeApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("employee.json");
        EmployeeApi api = new EmployeeApi(server.store());
        server.on("POST", "/api/employee/leavetypemaster", api::leaveTypes);
        server.on("POST", "/api/employee/employeeavilableleave", api::availableLeave);
        server.on("POST", "/api/employee/employeeleave", api::myLeaves);
        server.on("POST", "/api/employee/createorupdateemployeeleave", api::saveLeave);
        server.on("POST", "/api/employee/deleteleave", api::deleteLeave);
        server.on("POST", "/api/employee/uploadleaveattachment", api::uploadAttachment);
        server.on("POST", "/api/employee/employeeleaveattachmentlist", api::attachments);
        server.on("POST", "/api/employee/deleteleaveattachmentlist", api::deleteAttachments);
        server.on("POST", "/api/employee/leavelisting", api::leaveListing);
        server.on("POST", "/api/employee/leaveapprovedrejected", api::approveOrReject);
        server.on("POST", "/api/employee/employeeinfo", api::employeeInfo);
        server.on("POST", "/api/employee/employeepayrollYear", api::payrollYears);
        server.on("POST", "/api/employee/payrollpayslip", api::paySlips);
        server.on("POST", "/api/employee/employeetimetable", api::timetable);
        server.on("POST", "/api/MIS/misdashboardpermission", api::misReports);
        server.on("POST", "/api/MIS/misdashboard", api::misReport);
    }

    /** getLeavetypeMaster: the organisation's leave types. */
    Object leaveTypes(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject type : store.where("leaveTypes", "OrgId", r.text("OrgId"))) {
            reply.add(store.update(new JsonObject(), "LeaveTypeId", Store.text(type, "Id"), "LeaveTypeTitle", Store.text(type, "Title")));
        }
        return reply;
    }

    /** getEmployeeAvailableLeave: the type's days of the batch less the employee's leaves of it not rejected. */
    Object availableLeave(Request r) {
        JsonObject type = store.find("leaveTypes", "Id", r.text("LeaveTypeId"), "OrgId", r.text("OrgId"));
        double available = type == null ? 0 : days(type, "DaysPerBatch");
        for (JsonObject leave : store.where("leaves", "EmployeeId", r.text("UserSourceId"), "BatchId", r.text("BatchId"),
                "LeaveTypeId", r.text("LeaveTypeId"))) {
            available -= Store.text(leave, "StatusId").equals(REJECTED) ? 0 : days(leave, "NoOfDays");
        }
        return store.update(new JsonObject(), "AvilableLeave", days(available), "IsLWP", available <= 0);
    }

    /** getSearchEmployee: the employee's leaves of the batch within the dates, of a type and status (0 for any). */
    Object myLeaves(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject leave : ordered(store.where("leaves", "OrgId", r.text("OrgId"), "BatchId", r.text("BatchId"),
                "EmployeeId", r.text("UserSourceId")))) {
            if (matches(leave, r)) {
                reply.add(row(leave));
            }
        }
        return reply;
    }

    /**
     * createOrUpdateEmpLeave_New: applies for a leave (LeaveId "0") or changes a pending one of the
     * employee; the files uploaded with the form's UniqueText join the leave.
     */
    Object saveLeave(Request r) {
        boolean isNew = r.number("LeaveId") == 0;
        JsonObject leave = isNew ? new JsonObject() : store.find("leaves", "Id", r.text("LeaveId"), "EmployeeId", r.text("UserSourceId"));
        if (leave == null || (!isNew && !Store.text(leave, "StatusId").equals(PENDING))) {
            return status("0", "Only a pending leave can be changed.");
        }
        JsonObject type = store.find("leaveTypes", "Id", r.text("LeaveTypeId"), "OrgId", r.text("OrgId"));
        LocalDate from = date(r.text("FromDate")), to = date(r.text("ToDate"));
        if (type == null || from == null || to == null || date(r.text("ReportDate")) == null || to.isBefore(from)) {
            return status("0", "Please enter a leave type and valid dates.");
        }
        store.update(leave, "OrgId", r.text("OrgId"), "BatchId", r.text("BatchId"), "EmployeeId", r.text("UserSourceId"),
                "LeaveTypeId", r.text("LeaveTypeId"), "LeavePeriodId", r.text("LeavePeriodId"), "ReportDate", r.text("ReportDate"),
                "FromDate", r.text("FromDate"), "ToDate", r.text("ToDate"), "FromTime", r.text("FromTime"), "ToTime", r.text("ToTime"),
                "NoOfDays", Double.parseDouble(r.text("NoOfDays")), "LeaveReason", r.text("LeaveReson"),
                "StatusId", r.text("StatusId"), "LeaveRemark", "", "UniqueText", r.text("UniqueText"));
        if (isNew) {
            store.add("leaves", leave);
        }
        if (!r.text("UniqueText").isEmpty()) {
            for (JsonObject file : store.where("leaveAttachments", "UniqueText", r.text("UniqueText"))) {
                store.update(file, "LeaveId", Store.number(leave, "Id"));
            }
        }
        return status("1", isNew ? "Leave applied successfully." : "Leave updated successfully.");
    }

    /** deleteLeave: removes a pending leave with its files. */
    Object deleteLeave(Request r) {
        JsonObject leave = store.find("leaves", "Id", r.text("LeaveId"));
        if (leave == null || !Store.text(leave, "StatusId").equals(PENDING)) {
            return status("0", "Only a pending leave can be deleted.");
        }
        for (JsonObject file : store.where("leaveAttachments", "LeaveId", r.text("LeaveId"))) {
            store.remove("files", "Path", Store.text(file, "Path"));
        }
        store.remove("leaveAttachments", "LeaveId", r.text("LeaveId"));
        store.remove("leaves", "Id", r.text("LeaveId"));
        return status("1", "Leave deleted successfully.");
    }

    /**
     * The leave form's upload: a multipart body (OrgGroupId, leaveId, uniqueText, the file part
     * UploadedFile). The file is kept under the leave, or under the form's uniqueText until the
     * leave is saved.
     */
    Object uploadAttachment(Request r) {
        Multipart parts = new Multipart(r);
        String fileName = parts.fileName("UploadedFile");
        if (fileName == null || fileName.isEmpty()) {
            return status("0", "No file was uploaded.");
        }
        String leaveId = parts.text("leaveId").isEmpty() ? "0" : parts.text("leaveId");
        String path = "/Content/" + parts.text("OrgGroupId") + "OrgGroup/Leave/"
                + (leaveId.equals("0") ? parts.text("uniqueText") : leaveId) + "/" + fileName;
        store.remove("leaveAttachments", "Path", path);
        store.remove("files", "Path", path);
        store.add("leaveAttachments", store.update(new JsonObject(), "LeaveId", leaveId,
                "UniqueText", parts.text("uniqueText"), "FileName", fileName, "Path", path));
        String type = URLConnection.guessContentTypeFromName(fileName);
        store.table("files").add(store.update(new JsonObject(), "Path", path, "Type", type == null ? "application/octet-stream" : type,
                "Base64", Base64.getEncoder().encodeToString(parts.bytes("UploadedFile"))));
        return status("101", "File uploaded successfully.");
    }

    /** employeeLeaveAttachmentList: the files of a leave, or those uploaded under a form's UniqueText. */
    Object attachments(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonElement element : store.table("leaveAttachments")) {
            JsonObject file = element.getAsJsonObject();
            if ((r.number("LeaveId") != 0 && Store.text(file, "LeaveId").equals(r.text("LeaveId")))
                    || (!r.text("UniqueText").isEmpty() && Store.text(file, "UniqueText").equals(r.text("UniqueText")))) {
                JsonObject served = store.find("files", "Path", Store.text(file, "Path"));
                long size = served == null ? 0 : Base64.getDecoder().decode(Store.text(served, "Base64")).length;
                reply.add(store.update(new JsonObject(), "FullFileName", Store.text(file, "FileName"),
                        "FilePath", r.base() + Store.text(file, "Path"), "FileSize", size < 1024 ? size + " B" : (size + 512) / 1024 + " KB"));
            }
        }
        return reply;
    }

    /** deleteMyLeaveAttachemnt: each item names a file by leaveId, or by uniqueText when leaveId is "0". */
    Object deleteAttachments(Request r) {
        int removed = 0;
        for (JsonElement element : r.json() == null || !r.json().isJsonArray() ? new JsonArray() : r.json().getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            boolean byForm = Store.number(item, "leaveId") == 0;
            for (JsonObject file : store.where("leaveAttachments", byForm ? "UniqueText" : "LeaveId",
                    Store.text(item, byForm ? "uniqueText" : "leaveId"), "FileName", Store.text(item, "FullFileName"))) {
                store.remove("files", "Path", Store.text(file, "Path"));
                removed += store.remove("leaveAttachments", "Path", Store.text(file, "Path"));
            }
        }
        return removed > 0 ? status("101", "Attachment deleted successfully.") : status("0", "No such attachment.");
    }

    /**
     * getLeaveListing: the leaves of the batch that the approver (UserSourceId) decides, those of
     * the other employees of his departments, by type, status, dates, employee code and name.
     */
    Object leaveListing(Request r) {
        List<String> departments = new ArrayList<>();
        for (JsonObject approver : store.where("leaveApprovers", "EmployeeId", r.text("UserSourceId"))) {
            departments.add(Store.text(approver, "DepartmentId"));
        }
        JsonArray reply = new JsonArray();
        for (JsonObject leave : ordered(store.where("leaves", "OrgId", r.text("OrgId"), "BatchId", r.text("BatchId")))) {
            JsonObject employee = store.find("employees", "Id", Store.text(leave, "EmployeeId"));
            if (departments.contains(Store.text(employee, "DepartmentId")) && !Store.text(employee, "Id").equals(r.text("UserSourceId"))
                    && matches(leave, r)
                    && (r.text("EmployeeCode").isEmpty() || Store.text(employee, "EmployeeCode").equalsIgnoreCase(r.text("EmployeeCode")))
                    && Store.text(employee, "EmployeeName").toLowerCase().contains(r.text("EmployeeName").toLowerCase())) {
                reply.add(row(leave));
            }
        }
        return reply;
    }

    /** leaveApprovedReject: approves (550) or rejects (551) the employee's (UserSourceId) leave with a remark. */
    Object approveOrReject(Request r) {
        JsonObject leave = store.find("leaves", "Id", r.text("LeaveId"), "EmployeeId", r.text("UserSourceId"));
        if (leave == null || !(r.text("StatusId").equals(APPROVED) || r.text("StatusId").equals(REJECTED))) {
            return status("0", "No such leave to decide.");
        }
        store.update(leave, "StatusId", r.text("StatusId"), "LeaveRemark", r.text("LeaveRemark"));
        return status("1", r.text("StatusId").equals(APPROVED) ? "Leave approved." : "Leave rejected.");
    }

    /** getEmployeeInfo: the organisation's employee with the code UserIdNo; no Name when there is none. */
    Object employeeInfo(Request r) {
        JsonObject reply = new JsonObject();
        for (JsonObject employee : store.where("employees", "OrgId", r.text("OrgId"))) {
            if (Store.text(employee, "EmployeeCode").equalsIgnoreCase(r.text("UserIdNo").trim())) {
                store.update(reply, "Name", Store.text(employee, "EmployeeName"), "UserSourceId", Store.number(employee, "Id"));
            }
        }
        return reply;
    }

    /** getEmployeeRollYear: the payroll years in which the user (an employee) was paid, newest first. */
    Object payrollYears(Request r) {
        if (!isEmployee(r.text("UserId"), r.text("EmployeeId"))) {
            return result(0, "No payroll for this user.");
        }
        List<JsonObject> years = store.where("payrollYears", "OrgGroupId", r.text("OrgGroupId"));
        years.sort(Comparator.comparing((JsonObject year) -> Store.text(year, "FromDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject year : years) {
            if (!store.where("salaries", "EmployeeId", r.text("EmployeeId"), "PayrollYearId", Store.text(year, "Id")).isEmpty()) {
                list.add(store.update(new JsonObject(), "PayrollYear", Store.text(year, "Title"), "PayrollYearId", Store.number(year, "Id")));
            }
        }
        JsonObject reply = result(1, "");
        reply.add("EmployeePayrollYearOutList", list);
        return reply;
    }

    /** getPayRollSlip: a slip per paid month of the payroll year, each a PDF made from the month's salary row. */
    Object paySlips(Request r) {
        if (!isEmployee(r.text("UserId"), r.text("EmployeeId"))) {
            return result(0, "No payroll for this user.");
        }
        JsonObject employee = store.find("employees", "Id", r.text("EmployeeId"));
        List<JsonObject> salaries = store.where("salaries", "EmployeeId", r.text("EmployeeId"), "PayrollYearId", r.text("PayrollYearId"));
        salaries.sort(Comparator.comparingLong(salary -> Store.number(salary, "SalaryYear") * 100 + Store.number(salary, "SalaryMonth")));
        JsonArray list = new JsonArray();
        for (JsonObject salary : salaries) {
            String month = Month.of((int) Store.number(salary, "SalaryMonth")).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            String path = "/Content/" + r.text("OrgGroupId") + "OrgGroup/PaySlip/" + r.text("EmployeeId") + "/PaySlip-"
                    + Store.text(employee, "EmployeeCode") + "-" + month + "-" + Store.text(salary, "SalaryYear") + ".pdf";
            double net = days(salary, "Basic") + days(salary, "Allowances") - days(salary, "Deductions");
            byte[] pdf = pdf("Pay slip: " + month + " " + Store.text(salary, "SalaryYear"),
                    Store.text(employee, "EmployeeName") + " (" + Store.text(employee, "EmployeeCode") + ")",
                    "Basic: " + amount(days(salary, "Basic")), "Allowances: " + amount(days(salary, "Allowances")),
                    "Deductions: " + amount(days(salary, "Deductions")), "Net pay: " + amount(net));
            store.remove("files", "Path", path);
            store.table("files").add(store.update(new JsonObject(), "Path", path, "Type", "application/pdf",
                    "Base64", Base64.getEncoder().encodeToString(pdf)));
            list.add(store.update(new JsonObject(), "DownloadURL", r.base() + path, "MonthTitle", month,
                    "SalaryYear", Store.number(salary, "SalaryYear")));
        }
        JsonObject reply = result(1, "");
        reply.add("PayrollPaySlipOutList", list);
        return reply;
    }

    /** getEmployeeTimeTable: the periods the employee teaches in the batch, one row per lecture with each weekday's class. */
    Object timetable(Request r) {
        if (!isEmployee(r.text("UserId"), r.text("EmployeeId"))) {
            return result(0, "No timetable for this user.");
        }
        TreeMap<Long, JsonObject> rows = new TreeMap<>();
        for (JsonObject period : store.where("periods", "BatchId", r.text("BatchId"), "EmployeeId", r.text("EmployeeId"))) {
            JsonObject row = rows.computeIfAbsent(Store.number(period, "LectureNumber"),
                    number -> store.update(new JsonObject(), "LectureNumber", number));
            row.addProperty(Store.text(period, "Day"), Store.text(store.find("subjects", "Id", Store.text(period, "SubjectId")), "Title")
                    + " - " + Store.text(store.find("classes", "Id", Store.text(period, "ClassId")), "Title")
                    + " " + Store.text(store.find("divisions", "Id", Store.text(period, "DivisionId")), "Title"));
        }
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        JsonObject reply = result(1, "");
        reply.add("MyTimeTableList", list);
        return reply;
    }

    /** getMisDashboardPermission: the MIS reports the user may open. */
    Object misReports(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject permission : store.where("misPermissions", "UserId", r.text("UserId"))) {
            list.add(Store.pick(store.find("misReports", "Id", Store.text(permission, "ReportId")), "Id", "Title"));
        }
        JsonObject reply = result(1, "");
        reply.add("MISDashboardPermissionList", list);
        return reply;
    }

    /**
     * getFeeReceiptAmount: a permitted report (TaskId) as HTML: the fee receipts (fees.json's
     * feeReceipts) of the organisation's batch, of TodayDate, of its month or of the whole batch,
     * summed by receipt book.
     */
    Object misReport(Request r) {
        JsonObject report = store.find("misReports", "Id", r.text("TaskId"));
        LocalDate today = date(r.text("TodayDate"));
        if (report == null || today == null || store.find("misPermissions", "UserId", r.text("UserId"), "ReportId", r.text("TaskId")) == null) {
            return result(0, "This report is not permitted.");
        }
        String period = Store.text(report, "Period");
        String prefix = period.equals("Day") ? today.toString() : period.equals("Month") ? today.toString().substring(0, 7) : "";
        TreeMap<String, double[]> books = new TreeMap<>();
        double[] total = new double[2];
        for (JsonObject receipt : store.where("feeReceipts", "OrgId", r.text("OrgId"), "BatchId", r.text("BatchId"))) {
            if (Store.text(receipt, "ReceiptDate").startsWith(prefix)) {
                double[] book = books.computeIfAbsent(Store.text(store.find("receiptBooks", "Id", Store.text(receipt, "ReceiptBookId")), "Title"),
                        title -> new double[2]);
                book[0]++;
                book[1] += days(receipt, "Amount");
                total[0]++;
                total[1] += days(receipt, "Amount");
            }
        }
        String title = period.equals("Day") ? today.format(SHOWN) : period.equals("Month")
                ? today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + today.getYear()
                : Store.text(store.find("batches", "Id", r.text("BatchId")), "Title");
        StringBuilder html = new StringBuilder("<h4>" + Store.text(report, "Title") + "</h4><p>" + title + "</p>"
                + "<table class=\"table\"><tr><th>Receipt book</th><th>Receipts</th><th>Amount</th></tr>");
        for (Map.Entry<String, double[]> book : books.entrySet()) {
            html.append("<tr><td>").append(book.getKey()).append("</td><td>").append((long) book.getValue()[0])
                    .append("</td><td>").append(amount(book.getValue()[1])).append("</td></tr>");
        }
        html.append("<tr><th>Total</th><th>").append((long) total[0]).append("</th><th>").append(amount(total[1])).append("</th></tr></table>");
        JsonObject reply = result(1, "");
        reply.addProperty("HTMLString", html.toString());
        return reply;
    }

    /** A leave as the leave lists read it (LeaveListResponse). */
    private JsonObject row(JsonObject leave) {
        JsonObject employee = store.find("employees", "Id", Store.text(leave, "EmployeeId"));
        JsonObject row = Store.pick(leave, "LeaveTypeId", "LeavePeriodId", "FromTime", "ToTime", "StatusId", "LeaveRemark", "EmployeeId");
        return store.update(row, "LeaveId", Store.text(leave, "Id"),
                "FromDate", date(Store.text(leave, "FromDate")).format(SHOWN), "ToDate", date(Store.text(leave, "ToDate")).format(SHOWN),
                "ReportDate", date(Store.text(leave, "ReportDate")).format(SHOWN), "NoOfLeave", days(days(leave, "NoOfDays")),
                "LeaveType", Store.text(store.find("leaveTypes", "Id", Store.text(leave, "LeaveTypeId")), "Title"),
                "LeavePeriod", Store.text(store.find("leavePeriods", "Id", Store.text(leave, "LeavePeriodId")), "Title"),
                "LeaveReason", Store.text(leave, "LeaveReason"),
                "Status", Store.text(store.find("leaveStatuses", "Id", Store.text(leave, "StatusId")), "Title"),
                "OrganizationName", Store.text(store.find("organisations", "Id", Store.text(leave, "OrgId")), "DisplayTitle"),
                "EmployeeName", Store.text(employee, "EmployeeName"), "EmployeeCode", Store.text(employee, "EmployeeCode"));
    }

    /** Whether a leave is of the request's LeaveTypeId and StatusId (0 or none for any) and meets its FromDate-ToDate. */
    private static boolean matches(JsonObject leave, Request r) {
        return (r.number("LeaveTypeId") == 0 || Store.text(leave, "LeaveTypeId").equals(r.text("LeaveTypeId")))
                && (r.number("StatusId") == 0 || Store.text(leave, "StatusId").equals(r.text("StatusId")))
                && (r.text("ToDate").isEmpty() || Store.text(leave, "FromDate").compareTo(r.text("ToDate")) <= 0)
                && (r.text("FromDate").isEmpty() || Store.text(leave, "ToDate").compareTo(r.text("FromDate")) >= 0);
    }

    private static List<JsonObject> ordered(List<JsonObject> leaves) {
        leaves.sort(Comparator.comparing((JsonObject leave) -> Store.text(leave, "FromDate")).thenComparingLong(leave -> Store.number(leave, "Id")));
        return leaves;
    }

    /** Whether the user is the employee (an employee's login whose UserSourceId is the id). */
    private boolean isEmployee(String userId, String employeeId) {
        return store.find("users", "Id", userId, "UserSourceTypeId", "95", "UserSourceId", employeeId) != null;
    }

    /** A one-page PDF showing the lines. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 20 " + (16 + 14 * lines.length) + " Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 " + (30 + 14 * lines.length) + "] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A yyyy-MM-dd date, or null. */
    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A field as a number of days or an amount (0 when absent). */
    private static double days(JsonObject row, String field) {
        try {
            return Double.parseDouble(Store.text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A count of days as the leave screens show it: 2 or 0.5. */
    private static String days(double days) {
        return days == Math.rint(days) ? String.valueOf((long) days) : String.valueOf(days);
    }

    private static String amount(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    /** {StatusId, StatusText}, the leave calls' reply. */
    private static JsonObject status(String id, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusId", id);
        reply.addProperty("StatusText", text);
        return reply;
    }
}
