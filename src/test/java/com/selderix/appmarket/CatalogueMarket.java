package com.selderix.appmarket;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import marketserver.MarketServer;
import marketserver.Report;

/**
 * The market server stand-in on a copy of its catalogue that the test edits first (forced apps,
 * a deploy list), pointed at like TestMarket. Also hands out the stand-in's APKs as files.
 */
public class CatalogueMarket extends ExternalResource {

    public static final String STATUS = "/api/v1/app/status/upload";
    public static final String STATISTICS = "/api/v1/app/download/statistics";
    public static final String FEEDBACK = "/api/v1/configRule/configRuleFeedback";

    public MarketServer server;
    private JsonObject catalogue;
    private File catalogueFile;

    /** Starts the server on the class-path catalogue after edit has changed it. */
    public void start(Consumer<JsonObject> edit) throws IOException {
        TestHost.freshProcess();
        try (Reader in = new InputStreamReader(MarketServer.class.getResourceAsStream("catalogue.json"),
                StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
        }
        edit.accept(catalogue);
        catalogueFile = File.createTempFile("catalogue", ".json");
        Files.write(catalogueFile.toPath(), new Gson().toJson(catalogue).getBytes(StandardCharsets.UTF_8));
        server = new MarketServer(0, catalogueFile.toPath());
        server.start();
        TestMarket.writeAddress("http://127.0.0.1", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        if (server != null) server.stop();
        if (catalogueFile != null) catalogueFile.delete();
    }

    /** The catalogue entry of a package (its first, for wallet version 1). */
    public static JsonObject app(JsonObject catalogue, String appPackage) {
        for (JsonElement e : catalogue.getAsJsonArray("apps")) {
            if (e.getAsJsonObject().get("appPackage").getAsString().equals(appPackage)) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException(appPackage);
    }

    /** The catalogue entry whose APK is apkName (e.g. "wallet-2.apk") as the server sends it, read into type. */
    public <T> T entry(String apkName, Class<T> type) {
        for (JsonElement e : catalogue.getAsJsonArray("apps")) {
            String url = e.getAsJsonObject().get("appUrl").getAsString();
            if (url.endsWith("/apk/" + apkName)) {
                return new Gson().fromJson(e.toString().replace("{base}", server.baseUrl()), type);
            }
        }
        throw new IllegalArgumentException(apkName);
    }

    /** The URL the server serves an APK at. */
    public String apkUrl(String apkName) {
        return server.baseUrl() + "/apk/" + apkName;
    }

    /** The reports the server received on one path. */
    public List<Report> reports(String path) {
        List<Report> found = new ArrayList<>();
        for (Report report : server.reports()) {
            if (report.path().equals(path)) found.add(report);
        }
        return found;
    }

    /** An APK the stand-in serves (e.g. "wallet-2.apk"), copied to a file. */
    public static File apk(String name) throws IOException {
        File file = File.createTempFile(name, ".apk");
        try (InputStream in = MarketServer.class.getResourceAsStream("apks/" + name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
