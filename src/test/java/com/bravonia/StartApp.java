/*
 * Starts the app, waits until the screen is no longer SplashFragment, lets pending work settle,
 * then writes a picture of the screen and prints its class and file path. Native graphics mode
 * makes Robolectric actually draw the views, so the saved PNG holds real pixels.
 */
package com.bravonia;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`, not part of the normal test run):
 * the school's server stand-in starts, then the app from its launcher entry under Robolectric,
 * and what shows once the splash has gone is saved as target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        launch();
        waitUntil("the splash to go", () -> !(screen() instanceof com.bravonia.Fragments.SplashFragment));
        settle();
        File png = savePicture("target/screen.png");
        System.out.println("The app shows " + screen().getClass().getSimpleName() + ": " + png.getAbsolutePath());
    }
}
