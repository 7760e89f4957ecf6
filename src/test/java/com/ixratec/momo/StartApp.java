package com.ixratec.momo;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start: MainActivity launched under Robolectric with MoMoApplication from the
 * manifest. Prints the texts on screen, writes a screenshot to target/start.png and checks that a
 * first run shows the owner setup.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // From here on frames only as the clock advances, one per 16 ms: a spinning progress
        // indicator would otherwise keep the looper from ever going idle.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ViewGroup content = activity.findViewById(android.R.id.content);

        // The accounts load off the main thread: idle until the screen's texts stop changing.
        List<String> texts = new ArrayList<>();
        int stableRounds = 0;
        for (int round = 0; round < 200 && stableRounds < 5; round++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            List<String> now = screenTexts(content);
            stableRounds = !now.isEmpty() && now.equals(texts) ? stableRounds + 1 : 0;
            texts = now;
        }
        for (String text : texts) {
            System.out.println(text);
        }

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ShadowChoreographer.setPaused(false);
        assertTrue(texts.toString(), texts.contains("Create owner account"));
    }

    private static List<String> screenTexts(ViewGroup content) {
        List<String> texts = new ArrayList<>();
        ViewGroup composeView = (ViewGroup) content.getChildAt(0);
        if (composeView != null && composeView.getChildAt(0) instanceof RootForTest) {
            collect(((RootForTest) composeView.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        return texts;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                texts.add(line.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
