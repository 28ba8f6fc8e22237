package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Backend stand-in: the start of the app. Resource texts (common and per company), the start-up
 * statistics, the version check and the update file it offers, the privacy and agreement pages,
 * the feedback page, and the images the resources point at.
 */
final class StartCalls {

    private static final String V1 = "/openapi/json/v1/";
    private static final String HTML = "text/html; charset=utf-8";

    private StartCalls() {
    }

    static void register() {
        Routes.add(V1 + "Common/GetCommonResource", StartCalls::resources);
        Routes.add(V1 + "Common/StartUp", StartCalls::startUp);
        Routes.addAlways(V1 + "Common/GetAppCheckUpdate", StartCalls::checkUpdate);
        Routes.page("/Resource/HTML/Privacy.html", HTML, StartCalls::textPage);
        Routes.page("/Resource/HTML/UserServiceAgreement.html", HTML, StartCalls::textPage);
        Routes.page(V1 + "Common/GetFeedback", HTML, StartCalls::feedbackPage);
        Routes.page("/Resource/Image/", "image/png", StartCalls::image);
        Routes.page("/Resource/App/", "application/vnd.android.package-archive", StartCalls::apk);
    }

    /**
     * CommonResource / Resource: Owner "Common" gives the common texts, a company number gives that
     * company's resources. A value that is a list in the seed goes out as its JSON text, which is
     * how the app reads it back.
     */
    private static JsonObject resources(JsonObject request) {
        String owner = State.str(request, "Owner");
        JsonObject common = State.data().getAsJsonObject("common");
        JsonObject resources;
        if (owner.equals("Common")) {
            resources = common.getAsJsonObject("Resources");
        } else if (State.company(owner) != null) {
            resources = State.company(owner).getAsJsonObject("Resources");
        } else {
            return State.reply("1", "未找到资源：" + owner);
        }
        String version = State.str(common, "ResourceBatchVersion");
        JsonArray details = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : resources.entrySet()) {
            JsonObject detail = new JsonObject();
            detail.addProperty("Key", entry.getKey());
            detail.addProperty("Data", entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
            detail.addProperty("Version", version);
            details.add(detail);
        }
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("HotlineTime", State.str(common, "HotlineTime"));
        reply.addProperty("ResourceBatchVersion", version);
        reply.add("Details", details);
        return reply;
    }

    /** LaunchStatisticResponse: the launch is counted; EnableIntegral is the company's points switch. */
    private static JsonObject startUp(JsonObject request) {
        JsonObject launch = request.deepCopy();
        launch.addProperty("Time", State.now("yyyyMMddHHmmss"));
        State.list("launches").add(launch);
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("EnableIntegral", company == null ? "0" : State.str(company, "EnableIntegral"));
        reply.addProperty("Signature", "");
        return reply;
    }

    /**
     * VersionResponse: a newer version than the app's is offered; it is forced when the seed says so
     * or a test forces updates (status "117"). Answered even while a status is forced, since the
     * forced update needs its DownloadURL.
     */
    private static JsonObject checkUpdate(JsonObject request) {
        JsonObject app = State.data().getAsJsonObject("app");
        boolean isNew = compareVersions(State.str(app, "NewVersion"), State.str(request, "AppVersion")) > 0;
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("IsNewVersion", isNew);
        reply.addProperty("NewVersion", State.str(app, "NewVersion"));
        reply.addProperty("VersionSummary", State.str(app, "VersionSummary"));
        reply.addProperty("DownloadURL", State.str(app, "DownloadURL"));
        reply.addProperty("AppStoreDownloadURL", State.str(app, "AppStoreDownloadURL"));
        reply.addProperty("IsForceUpdate", "117".equals(State.forcedStatus())
                || isNew && app.get("IsForceUpdate").getAsBoolean());
        return reply;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String number) {
        return number.matches("\\d+") ? Integer.parseInt(number) : 0;
    }

    /** The privacy policy or the user agreement, from the texts in the seed. */
    private static byte[] textPage(JsonObject request, String path) {
        JsonObject page = State.data().getAsJsonObject("common").getAsJsonObject("Pages")
                .getAsJsonObject(path.substring(path.lastIndexOf('/') + 1));
        StringBuilder body = new StringBuilder("<h3>" + escape(State.str(page, "Title")) + "</h3>");
        for (JsonElement paragraph : page.getAsJsonArray("Paragraphs")) {
            body.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
        }
        return html(State.str(page, "Title"), body.toString());
    }

    /**
     * The feedback form for the phone and version in the request. Sent back with a Content field,
     * the feedback is kept and the page says so with an alert (the app then reloads the form).
     */
    private static byte[] feedbackPage(JsonObject request, String path) {
        String phoneNum = State.str(request, "PhoneNum");
        String appVersion = State.str(request, "AppVersion");
        String content = State.str(request, "Content");
        String script = "";
        if (!content.isEmpty()) {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("PhoneNum", phoneNum);
            feedback.addProperty("AppVersion", appVersion);
            feedback.addProperty("Content", content);
            feedback.addProperty("Time", State.now("yyyyMMddHHmmss"));
            State.list("feedback").add(feedback);
            script = "<script>alert('感谢您的反馈，我们会尽快处理');</script>";
        }
        String data = Standin.encode(request.has("Content") ? withoutContent(request) : request.toString());
        return html("意见反馈", "<h3>意见反馈</h3>"
                + "<p>手机号：" + escape(phoneNum) + "　版本：" + escape(appVersion) + "</p>"
                + "<form method=\"post\" action=\"" + path + "?data=" + data + "\">"
                + "<textarea name=\"Content\" rows=\"6\" style=\"width:100%\" placeholder=\"请描述您遇到的问题或建议\"></textarea>"
                + "<p><button type=\"submit\">提交</button></p></form>" + script);
    }

    private static String withoutContent(JsonObject request) {
        JsonObject copy = request.deepCopy();
        copy.remove("Content");
        return copy.toString();
    }

    /** A plain square in a colour of its own for each image name. */
    private static byte[] image(JsonObject request, String path) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(path.hashCode() & 0xFFFFFF));
        graphics.fillRect(0, 0, 96, 96);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The update file that a VersionResponse's DownloadURL names: a zip that holds the offered version. */
    private static byte[] apk(JsonObject request, String path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(State.str(State.data().getAsJsonObject("app"), "NewVersion").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
