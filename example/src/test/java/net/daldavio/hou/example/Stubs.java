package net.daldavio.hou.example;

import java.io.File;
import java.net.Socket;

/**
 * Starts a stand-in from stubs/ (built earlier in the reactor) when nothing listens on its port.
 */
final class Stubs {

    private Stubs() {
    }

    static void ensureRunning(String name, int port) throws Exception {
        if (listening(port)) {
            return;
        }
        Process process = new ProcessBuilder("java", "-jar", "../stubs/" + name + "/target/" + name + ".jar")
                .redirectOutput(new File("target/" + name + ".log")).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 120 && !listening(port); i++) {
            Thread.sleep(500);
        }
    }

    private static boolean listening(int port) {
        try (Socket ignored = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
