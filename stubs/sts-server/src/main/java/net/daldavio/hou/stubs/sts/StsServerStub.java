package net.daldavio.hou.stubs.sts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for Aliyun STS, for trying and testing the oss starter here; not part of the framework.
 * It answers the RPC action AssumeRole (query string or form body, JSON out) with new random
 * credentials: the assumed-role user is the requested role ARN plus the session name, and the
 * expiry is now plus DurationSeconds (3600 when absent). Signatures are not checked.
 * Port: first argument, default 9100. It speaks HTTPS, as the STS client does: on first start it
 * makes a certificate for localhost with keytool beside its jar (sts-keystore.p12), and a trust
 * store for clients (sts-truststore.p12, password changeit, for -Djavax.net.ssl.trustStore).
 */
public class StsServerStub {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PASSWORD = "changeit";

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", StsServerStub::handle);
        server.start();
        System.out.println("STS stand-in on port " + port);
    }

    private static SSLContext sslContext() throws Exception {
        Path dir = Path.of(StsServerStub.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
        Path keystore = dir.resolve("sts-keystore.p12");
        if (!Files.exists(keystore)) {
            Path cert = dir.resolve("sts.crt");
            keytool("-genkeypair", "-alias", "sts", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                    "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-validity", "3650", "-storetype", "PKCS12",
                    "-keystore", keystore.toString(), "-storepass", PASSWORD);
            keytool("-exportcert", "-alias", "sts", "-keystore", keystore.toString(), "-storepass", PASSWORD, "-file", cert.toString());
            keytool("-importcert", "-noprompt", "-alias", "sts", "-file", cert.toString(), "-storetype", "PKCS12",
                    "-keystore", dir.resolve("sts-truststore.p12").toString(), "-storepass", PASSWORD);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        System.arraycopy(args, 0, command, 1, args.length);
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String roleArn = params.get("RoleArn");
        String session = params.get("RoleSessionName");
        String body;
        int status;
        // Any RoleArn and session name pass here, unlike Aliyun STS, which rejects a role that
        // does not exist or that the caller may not assume; the Policy parameter, which narrows
        // real credentials, is ignored.
        if (!"AssumeRole".equals(params.get("Action")) || roleArn == null || session == null) {
            status = 400;
            body = "{\"RequestId\":\"" + UUID.randomUUID() + "\",\"Code\":\"MissingParameter\",\"Message\":\"AssumeRole needs RoleArn and RoleSessionName\"}";
        } else {
            status = 200;
            // DurationSeconds is not range-checked here, whereas Aliyun STS refuses values under
            // 900 or above the role's maximum session duration.
            long duration = Long.parseLong(params.getOrDefault("DurationSeconds", "3600"));
            Instant expiration = Instant.now().plusSeconds(duration).truncatedTo(ChronoUnit.SECONDS);
            String account = roleArn.replaceAll("^acs:ram::(\\d*):.*$", "$1");
            // The returned keys are random hex unknown to any Aliyun service, so unlike real STS
            // credentials they would be refused by OSS itself.
            body = "{\"RequestId\":\"" + UUID.randomUUID() + "\","
                    + "\"AssumedRoleUser\":{\"Arn\":\"" + roleArn + "/" + session + "\",\"AssumedRoleId\":\"" + account + random(4) + ":" + session + "\"},"
                    + "\"Credentials\":{\"AccessKeyId\":\"STS." + random(12) + "\",\"AccessKeySecret\":\"" + random(16)
                    + "\",\"SecurityToken\":\"" + random(32) + "\",\"Expiration\":\"" + expiration + "\"}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isBlank()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String random(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return HexFormat.of().formatHex(value);
    }
}
