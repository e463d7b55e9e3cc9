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
}
