/*
 * A hand-run capture of the app's looks. run starts MainActivity, saves the main screen, opens the
 * drawer from the top-left button, waits for it to finish, and saves it again. write draws the
 * window's decor view into a bitmap and writes it as a PNG. It then calls visibleTexts, which
 * walks the same view tree and prints every non-empty text on screen next to the file name. NATIVE
 * graphics mode makes the drawing produce real pixels.
 */
package com.cyvidor.xycinput;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvidor.xycinput.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start example, run on purpose and not by the test command: the host creates MyApp from the
 * manifest and launches MainActivity, marked debuggable as a debug build is. It writes the main
 * screen and the opened drawer to target/ as PNG files and prints the texts that are visible.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppTest {

    @Test
    public void run() throws Exception {
        MainActivity activity = start();
        write(activity, "target/main-screen.png");
        activity.findViewById(R.id.top_left).performClick();
        settle(activity.findViewById(R.id.id_drawlayout));
        // After the drawer settles, the sleep and the extra idle run give the drawer's opening
        // time to finish before the second capture.
        Thread.sleep(500);
        idle(0);
        write(activity, "target/drawer.png");
    }

    private static void write(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size. Bitmap.createBitmap throws if either side is
        // zero, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws if target/ does
        // not exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        visibleTexts(decor, texts);
        System.out.println(file + ": " + texts);
    }

    /**
     * A depth-first walk that adds a view's own text before its children's texts. isShown is false
     * if the view or any ancestor is not visible, and empty TextViews are skipped.
     */
    private static void visibleTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof test in the loop condition stops the walk at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            visibleTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
