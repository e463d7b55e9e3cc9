/*
 * Tests FPACDemoApp by writing to its typingArea and displayArea fields, then either clicking its
 * buttons or calling keyReleased directly with a synthetic key event, and asserting what the
 * fields hold afterward. Each test builds its own app, so no text carries from one test to the
 * next.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JButton;

import org.junit.Test;

public class FPACDemoAppTest
{

    @Test
    public void clearEmptiesBothFields() {
        FPACDemoApp app = new FPACDemoApp();
        app.typingArea.setText("th k ");
        app.displayArea.setText("the can ");
        // Clicks every JButton among the app's direct components, so the test does not depend on
        // which button does the clearing.
        for (Component c : app.getComponents()) {
            if (c instanceof JButton) {
                ((JButton) c).doClick();
            }
        }
        assertEquals("", app.typingArea.getText());
        assertEquals("", app.displayArea.getText());
    }

    @Test
    public void convertStringCodesEachCharacterByItsGroup() {
        // Upper and lower case give the same code here: t and T both give 3, k and K both give B.
        assertEquals("38B", FPACDemoApp.convertString("tHK"));
        assertEquals("BB3", FPACDemoApp.convertString("k.t"));
        assertEquals("FF", FPACDemoApp.convertString("{}"));
        assertEquals("77", FPACDemoApp.convertString("[]"));
        assertEquals("7", FPACDemoApp.convertString("]"));
    }

    @Test
    public void spaceTranslatesEachWordInTurn() {
        FPACDemoApp app = new FPACDemoApp();
        release(app, "The ", KeyEvent.VK_SPACE);
        release(app, "The k ", KeyEvent.VK_SPACE);
        release(app, "The k xyz ", KeyEvent.VK_SPACE);
        // The expected text shows "The" kept, "k" turned into "can" and "xyz" upper-cased, with
        // each word handled on its own space release.
        assertEquals("The can XYZ ", app.displayArea.getText());
    }

    @Test
    public void backspaceCutsOutputToInputLength() {
        FPACDemoApp app = new FPACDemoApp();
        release(app, "k ", KeyEvent.VK_SPACE);
        release(app, "k", KeyEvent.VK_BACK_SPACE);
        // After the space the display holds "can "; the one-character input then leaves only "c".
        assertEquals("c", app.displayArea.getText());
    }

    private static void release(FPACDemoApp app, String typed, int keyCode) {
        // The text is set before the event is built, so the handler sees it as the typed input;
        // calling keyReleased directly needs no focus or visible window.
        app.typingArea.setText(typed);
        app.keyReleased(new KeyEvent(app.typingArea, KeyEvent.KEY_RELEASED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    }
}
