// The start command's program (the host's part): starts the backend stand-in, then has Robolectric
// create ProjectNameApp and launch SplashActivity as the launcher does, runs the main looper until
// the next screen shows, prints that activity and its texts, and saves a screenshot PNG.
// Run through the README's start command; arguments: [port] [screenshot path].
package host;

import android.app.Activity;

import backend.BackendServer;

import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.main.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private static String screenshot = "target/start-screen.png";

    public static void main(String[] args) {
        BackendServer server = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            screenshot = args[1];
        }
        System.setProperty(ProjectNameApp.BACKEND_PROPERTY, server.url());
        System.out.println("backend stand-in at " + server.url());
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Device device = new Device();
        device.launch();
        device.runUntil(() -> device.top() != null && !(device.top() instanceof SplashActivity), 30000);
        device.settle(1500);
        Activity screen = device.top();
        System.out.println("on screen: " + screen.getClass().getName());
        for (String text : Device.texts(screen)) {
            System.out.println("  " + text);
        }
        Device.screenshot(screen, screenshot);
        System.out.println("screenshot: " + screenshot);
    }
}
