package lib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;

/**
 * Test rule: collects what a test prints on standard output, and can feed lines to standard input.
 */
public class Output extends ExternalResource {
   private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
   private PrintStream out;
   private InputStream in;

   @Override
   protected void before() {
      out = System.out;
      in = System.in;
      System.setOut(new PrintStream(printed, true));
   }

   @Override
   protected void after() {
      System.setOut(out);
      System.setIn(in);
   }

   public void input(String lines) {
      System.setIn(new ByteArrayInputStream(lines.getBytes()));
   }

   /**
    * What painting one frame prints: the bar, then the labels that are not null at the top of the
    * left, centre and right slots.
    */
   public static String frame(int width, int height, int barHeight, int slotWidth, String left, String center, String right) {
      int y = height - barHeight;
      String text = "fillRect 0 " + y + " " + width + " " + barHeight + "\n";
      String[] labels = {left, center, right};
      int[] xs = {0, width - slotWidth >> 1, width - slotWidth};
      for (int i = 0; i < labels.length; i++) {
         if (labels[i] != null) {
            text += "drawString " + labels[i] + " " + xs[i] + " " + y + "\n";
         }
      }
      return text;
   }

   /** What was printed since the last call. */
   public String take() {
      String text = printed.toString();
      printed.reset();
      return text;
   }
}
