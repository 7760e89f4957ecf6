package unnamed;

public interface SegmentFactory {

   /**
    * The interface has a single method, so a lambda can implement it.
    */
   TransformedText create(TextInput textInput);
}
