import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * 
 * FPACDemoApp
 * 
 * Converts the Gregg Shorthand language typed into the text field into
 * English.  It is not a one-to-one replacement of the characters.
 * Each word is first looked up in SAlphaDict.txt; if it is not there,
 * it is encoded with convertString and looked up in SCodedDict.txt,
 * whose lines have the form code*word.
 */
public class FPACDemoApp extends JPanel implements KeyListener,ActionListener
{

    JTextArea displayArea;
    JTextField typingArea;
    static final String newline = "\n";

    public FPACDemoApp() 
    {
        super(new BorderLayout());
        JButton button = new JButton("Clear");
        button.addActionListener(this);
        typingArea = new JTextField(20);
        typingArea.addKeyListener(this);
        displayArea = new JTextArea();
        displayArea.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(displayArea);
        scrollPane.setPreferredSize(new Dimension(375, 125));
        add(typingArea, BorderLayout.PAGE_START);
        add(scrollPane, BorderLayout.CENTER);
        add(button, BorderLayout.PAGE_END);
    }

    public void keyTyped(KeyEvent e) {
    }
    
    public void keyPressed(KeyEvent e) {
    }
    
    public void keyReleased(KeyEvent e) {
        translateKey(e); 
    }

    /**
     * Both areas are cleared together so that backspace truncation starts from matching lengths,
     * and focus goes back to the typing field.
     */
    public void actionPerformed(ActionEvent evt) {
        displayArea.setText("");
        typingArea.setText("");
        typingArea.requestFocusInWindow();  
    }
    
    protected void translateKey(KeyEvent e){
        // translateKey is only called from keyReleased, whose events are KEY_RELEASED, so the else
        // branch always runs there.
        if(e.getID() == KeyEvent.KEY_TYPED){
            // typed events are not translated
        }else{  
        //the key event is not KEY_TYPED so lets use the key code
        int code = e.getKeyCode();
        // On a space, the word is taken as the text between the previous space and the last
        // character, e.g. "ab cd " gives lastIndexOf(" ",4)=2 and the word "cd".
        String inputString = typingArea.getText();
        if( code == KeyEvent.VK_BACK_SPACE){
            //do backspace translation
            String outputString = displayArea.getText();
            // Cuts the output back to the input's length, e.g. output "HELLO " and input "hel"
            // give "HEL"; an output that is already shorter is left as it is.
            if(outputString.length() >= inputString.length()){
                outputString = outputString.substring(0,inputString.length());
                displayArea.setText(outputString);  
            }
        } else if ( code == KeyEvent.VK_SPACE ){
            //do space translation
            try{
                // extract the last word before the typed space
                String wordStripped = inputString.substring(inputString.lastIndexOf(" ",inputString.length()-2)+1,inputString.length()-1);
                if(isItInTheAlphaDictionary(wordStripped)){
                    // the word is in the alpha dictionary, so it
                    // does not need to be converted
                    displayArea.append(wordStripped);  
                    // Every translated word gets one trailing space, matching the space typed
                    // after it.
                    displayArea.append(" ");
                }else{
                    // the word is not in the alpha dictionary, so
                    // look it up in the coded dictionary
                    wordStripped = checkDictionary(wordStripped);
                    // now I have either the dictionary word or the
                    // upper-cased input if the key was not found
                    displayArea.append(wordStripped); 
                    displayArea.append(" ");
                }   
            } catch (FileNotFoundException ex){
                // On a read failure, nothing is appended for this word.
                System.out.println("One of the dictionary files is missing...");
            } catch (IOException ex){ 
                System.out.println("Some other problem with the dictionary files happened!");
            }
        }
        }
    }
    
    /**
     * Returns the text after the first '*' of the first line whose code matches the encoded key,
     * ignoring case, or the key upper-cased if there is no match.
     */
    public static String checkDictionary(String key) throws IOException{
        String codedKey = convertString(key);
        
        // need to find the coded key in the special dictionary and return its word
        InputStream fr = FPACDemoApp.class.getResourceAsStream("SCodedDict.txt");
        // Reads with the platform default charset.
        InputStreamReader inputStreamReader = new InputStreamReader(fr);
        LineNumberReader lineNumberReader = new LineNumberReader(inputStreamReader);
        String locatedDict = "";
        String textLine = "";
        int pos = 0;
        while ((textLine = lineNumberReader.readLine()) != null) {
            // need to find the position of the asterisk
            pos = textLine.indexOf("*");
            if (pos!=-1){
                if(codedKey.equalsIgnoreCase(textLine.substring(0,pos))){
                    // Only the first '*' splits the line; any later '*' stays in the word.
                    locatedDict = textLine.substring(pos +1 , textLine.length());
                    break;
                }    
            }
        }
        fr.close();
        // not found in the special dictionary: return the key in upper case
        if(locatedDict.length() == 0){
            locatedDict = key.toUpperCase();
        }
        return locatedDict;
    }
    
    /**
     * Matches only whole lines, ignoring case; spaces are not trimmed from either side.
     */
    public static boolean isItInTheAlphaDictionary(String key) throws IOException{
        // check whether the key is a line of the alpha dictionary
        InputStream fr = FPACDemoApp.class.getResourceAsStream("SAlphaDict.txt");
        InputStreamReader inputStreamReader = new InputStreamReader(fr);
        LineNumberReader lineNumberReader = new LineNumberReader(inputStreamReader);
        String textLine = "";
        boolean foundDict = false;
        while ((textLine = lineNumberReader.readLine()) != null) {
            if(textLine.equalsIgnoreCase(key)){
                foundDict=true;
                break;
            }
        }
        fr.close();
        return foundDict;
    }
    
    /**
     * Output is exactly as long as the input, with one code per character, e.g. "cat" gives "313".
     * Input is lower-cased first, so case does not change the code.
     */
    public static String convertString(String input) 
    {
        int len = input.length();     
        // maps each character to a code character; a character that is
        // not listed repeats the previous code
        int newValue = (int)' ';
        StringBuffer sb = new StringBuffer(30);
        for (int i = 0; i < len; i++) {
            char c = input.toLowerCase().charAt(i);
               
            // Each character is in at most one group, so the order of these checks does not change
            // the result.
            if(c == ' ' || 
               c == '\r' || 
               c == '\n' ) {
                newValue = (int)'0';
            }        
            if(c == ';'|| 
               c == 'p' || 
               c == '#'|| 
               c == 'j'  ) {
                newValue = (int)'A';
            }
            if(c == ':'|| 
               c == 'w' || 
               c == '$' || 
               c == 'm' ) {
                newValue = (int)'C';
            }
            if(c == '*'|| 
               c == 'r' || 
               c == '=' || 
               c == 'b'  ) {
                newValue = (int)'2';
            }
            if(c == '&'|| 
               c == 'a' || 
               c == '+'|| 
               c == '\'')  {
                newValue = (int)'1';
            }
            if(c == '?'|| 
               c == 'f' || 
               c == '\t') {
                newValue = (int)'6';
            }
            if(c == '_'|| 
               c == 'd' || 
               c == '^'|| 
               c == 'v') {
                newValue = (int)'4';
            }
            if(c == '@'|| 
               c == 't' || 
               c == '~'|| 
               c == 'c') {
                newValue = (int)'3';
            }
            if(c == '-'|| 
               c == 'h' || 
               c == '|'|| 
               c == 'l') {
                newValue = (int)'8';
            }
            if(c == '!'|| 
               c == 'e' || 
               c == '%'|| 
               c == 'z') {
                newValue = (int)'5';
            }
            if(c == '/'|| 
               c == 'o' || 
               c == '\\'|| 
               c == 'q') {
                newValue = (int)'D';
            }
            if(c == '{'|| 
               c == 'y' || 
               c == '}'|| 
               c == 'x') {
                newValue = (int)'F';
            }
            if(c == '['|| 
               c == 's' || 
               c == ']'|| 
               c == 'g') {
                newValue = (int)'7';
            }
            if(c == '('|| 
               c == 'n' || 
               c == ')'|| 
               c == 'k') {
                newValue = (int)'B';
            }
            if(c == '<'|| 
               c == 'i' || 
               c == '>' ) {
                newValue = (int)'9';
            }
             if(c == '"'|| 
                c == 'u' || 
                c == '`' ) {
                newValue = (int)'E';
            }
            // This is appended for every character, including unlisted ones, which repeat the last
            // code.
            sb.append((char)newValue);
        }
        return sb.toString();
    }
    
    private static void createAndShowGUI() {
        //Make sure we have nice window decorations.
        JFrame.setDefaultLookAndFeelDecorated(true);

        //Create and set up the window.
        JFrame frame = new JFrame("FPACDemoApp");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        //Create and set up the content pane.
        JComponent newContentPane = new FPACDemoApp();
        newContentPane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(newContentPane);

        //Display the window.
        frame.pack();
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        //Schedule a job for the event-dispatching thread:
        //creating and showing this application's GUI.
        javax.swing.SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI();
            }
        });
    }
}
