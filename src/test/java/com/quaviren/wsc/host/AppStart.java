package com.quaviren.wsc.host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start (see README): runs the app with Robolectric as its host and shows each screen, then
 * runs the steps of the file named by -Dsteps=FILE, showing the screen after each one.
 * The screen is a common phone's (360 x 780 dp). Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AppStart {
    @Test
    public void run() throws Exception {
        File pngs = "NATIVE".equals(System.getProperty("robolectric.graphicsMode")) ? new File("target/screens") : null;
        AppHost host = new AppHost();
        host.out = System.out;
        host.pngDir = pngs;
        System.out.println("shop server stand-in at " + host.server.baseUrl());
        host.launch();
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() ? List.of() : Files.readAllLines(Paths.get(steps));
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            host.step(line);
            System.out.print(host.show(pngs));
        }
        host.stop();
    }
}
