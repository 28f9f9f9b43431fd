// Stand-in for the app's server (not to be had here): a small HTTP server on this machine that answers the
// app's resume calls from its data file resumes.json, serves each resume as a PDF made from its record, and
// keeps the mails it is asked to send in an outbox (GET /outbox shows it).
// Start: mvn test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.example.dada114.stub.ResumeServer [-Dexec.args=PORT]
package com.example.dada114.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResumeServer {
    public static class Resume {
        int PerId;
        String uid;
        String name;
        String create_date;
    }

    public static class Mail {
        public final String to;
        public final int perId;

        Mail(String to, int perId) {
            this.to = to;
            this.perId = perId;
        }
    }

    public final List<Mail> outbox = new CopyOnWriteArrayList<>();
    private final List<Resume> resumes;
    private final HttpServer server;
    private final Gson gson = new Gson();

    public ResumeServer(int port) throws IOException {
        resumes = Arrays.asList(gson.fromJson(new InputStreamReader(
                ResumeServer.class.getResourceAsStream("resumes.json"), StandardCharsets.UTF_8), Resume[].class));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/getPdfPersonResume", exchange -> send(exchange, 200, json(getPdfPersonResume(form(exchange)))));
        server.createContext("/downPersonResume", exchange -> send(exchange, 200, json(downPersonResume(form(exchange)))));
        server.createContext("/outbox", exchange -> send(exchange, 200, json(outbox)));
        server.createContext("/pdf/", this::pdf);
        server.start();
    }

    public String address() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private Map<String, Object> getPdfPersonResume(Map<String, String> form) {
        Resume resume = byPerId(form.get("PerId"));
        if (resume == null) {
            return answer(0, "简历不存在", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", resume.name);
        data.put("create_date", resume.create_date);
        data.put("pdf_url", address() + "pdf/" + resume.PerId + ".pdf");
        return answer(1, "", data);
    }

    private Map<String, Object> downPersonResume(Map<String, String> form) {
        for (Resume resume : resumes) {
            if (resume.uid.equals(form.get("uid"))) {
                outbox.add(new Mail(form.get("email"), resume.PerId));
                return answer(1, "简历已发送到 " + form.get("email"), null);
            }
        }
        return answer(0, "您还没有简历，请先创建简历", null);
    }

    private void pdf(HttpExchange exchange) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/pdf/".length());
        Resume resume = file.endsWith(".pdf") ? byPerId(file.substring(0, file.length() - 4)) : null;
        if (resume == null) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                text.newLineAtOffset(72, 700);
                text.showText("Resume " + resume.PerId + ": " + resume.name + ", updated " + resume.create_date);
                text.endText();
            }
            document.save(bytes);
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            send(exchange, 200, bytes.toByteArray());
        }
    }

    private Resume byPerId(String perId) {
        for (Resume resume : resumes) {
            if (String.valueOf(resume.PerId).equals(perId)) {
                return resume;
            }
        }
        return null;
    }

    private static Map<String, Object> answer(int status, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private byte[] json(Object value) {
        return gson.toJson(value).getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ResumeServer server = new ResumeServer(args.length > 0 ? Integer.parseInt(args[0]) : 8114);
        System.out.println("resume server listening at " + server.address());
    }
}
