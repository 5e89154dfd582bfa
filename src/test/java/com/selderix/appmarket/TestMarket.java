package com.selderix.appmarket;

import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import marketserver.MarketServer;
import marketserver.Report;

/**
 * Starts the market server stand-in on a free port of this machine and points the app at it
 * through the app's own address setting (UhomeAppmarket/IP.txt and PORT.txt); serve() replaces it
 * with one on an edited copy of its catalogue. Around each test it also starts the app as a fresh
 * process with the test's clock, and closes the screens the test opened (TestHost.open) afterwards.
 * Also hands out the stand-in's APKs as files.
 */
public class TestMarket extends ExternalResource {

    public static final String STATUS = "/api/v1/app/status/upload";
    public static final String STATISTICS = "/api/v1/app/download/statistics";
    public static final String FEEDBACK = "/api/v1/configRule/configRuleFeedback";

    /** The clock of the app's timers (RxJava's computation scheduler). */
    public final TestScheduler clock = new TestScheduler();
    public MarketServer server;
    /** The catalogue the server answers from, once serve() edited it. */
    private JsonObject catalogue;

    @Override
    protected void before() throws IOException {
        TestHost.freshProcess();
        TestHost.useSchedulers(clock);
        start(new MarketServer(0));
    }

    @Override
    protected void after() {
        try {
            TestHost.closeScreens();
            TestHost.idle(); // their last work, and ButterKnife's re-enabling of clicks (a static flag), posted
        } finally {
            RxJavaPlugins.reset();
            server.stop();
        }
    }

    /** Replaces the server with one answering from the stand-in's catalogue as edit leaves it. */
    public void serve(Consumer<JsonObject> edit) throws IOException {
        Path file = catalogue(c -> {
            edit.accept(c);
            catalogue = c;
        });
        server.stop();
        start(new MarketServer(0, file));
    }

    private void start(MarketServer server) throws IOException {
        this.server = server;
        server.start();
        writeAddress("http://127.0.0.1", String.valueOf(server.port()));
    }

    /** The stand-in's catalogue as edit leaves it, in a file for a MarketServer. */
    public static Path catalogue(Consumer<JsonObject> edit) throws IOException {
        JsonObject catalogue = classPathCatalogue();
        edit.accept(catalogue);
        Path file = Files.createTempFile("catalogue", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, catalogue.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static JsonObject classPathCatalogue() throws IOException {
        try (Reader in = new InputStreamReader(MarketServer.class.getResourceAsStream("catalogue.json"),
                StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** The catalogue entry with this id, or the first with this package (for the wallet, its version 1). */
    public static JsonObject app(JsonObject catalogue, String idOrPackage) {
        for (JsonElement e : catalogue.getAsJsonArray("apps")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("id").getAsString().equals(idOrPackage)
                    || app.get("appPackage").getAsString().equals(idOrPackage)) return app;
        }
        throw new AssertionError("no app " + idOrPackage);
    }

    /** The catalogue entry whose APK is apkName (e.g. "wallet-2.apk") as the server sends it, read into type. */
    public <T> T entry(String apkName, Class<T> type) throws IOException {
        for (JsonElement e : (catalogue != null ? catalogue : classPathCatalogue()).getAsJsonArray("apps")) {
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

    /** The reports the server received on one path (e.g. STATUS), oldest first. */
    public List<Report> reports(String path) {
        List<Report> found = new ArrayList<>();
        for (Report report : server.reports()) {
            if (report.path().equals(path)) found.add(report);
        }
        return found;
    }

    /** Whether the server received a report on this path with this parameter. */
    public boolean reported(String path, String key, String value) {
        for (Report report : reports(path)) {
            if (value.equals(report.param(key))) return true;
        }
        return false;
    }

    /** An APK the stand-in serves (e.g. "wallet-2.apk"), copied to a file. */
    public static File apk(String name) throws IOException {
        File file = File.createTempFile(name, ".apk");
        try (InputStream in = MarketServer.class.getResourceAsStream("apks/" + name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    public static void writeAddress(String host, String port) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "UhomeAppmarket");
        dir.mkdirs();
        try (FileWriter ip = new FileWriter(new File(dir, "IP.txt"));
             FileWriter p = new FileWriter(new File(dir, "PORT.txt"))) {
            ip.write(host);
            p.write(port);
        }
    }
}
