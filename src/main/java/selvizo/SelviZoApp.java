package selvizo;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/*
 * The main class of the application.
 */
public class SelviZoApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        // Main window; its construction loads the data through GlobalClass.
        show(new SelviZoView(this));
    }

    /**
     * This method is to initialize the specified window by injecting resources.
     * Windows shown in our application come fully initialized from the GUI
     * builder, so this additional configuration is not needed.
     */
    @Override
    protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of SelviZoApp
     */
    public static SelviZoApp getApplication() {
        // Returns the singleton that the Swing Application Framework created in launch.
        return Application.getInstance(SelviZoApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // Hands control to the framework, which calls startup on the event dispatch thread.
        launch(SelviZoApp.class, args);
    }
}
