import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.JButton;

import org.junit.Test;

public class FPACDemoAppTest
{

    @Test
    public void clearEmptiesBothFields() {
        FPACDemoApp app = new FPACDemoApp();
        app.typingArea.setText("th k ");
        app.displayArea.setText("the can ");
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
        assertEquals("38B", FPACDemoApp.convertString("tHK"));
        assertEquals("BB3", FPACDemoApp.convertString("k.t"));
        assertEquals("FF", FPACDemoApp.convertString("{}"));
        assertEquals("77", FPACDemoApp.convertString("[]"));
        assertEquals("7", FPACDemoApp.convertString("]"));
    }
}
