package app.sms;

/**
 * Immutable pair; n is kept as given and value may be null.
 */
public final class TaggedValue {
   public final int n;
   public final Object value;

   public TaggedValue(int n, Object value) {
      super();
      this.n = n;
      this.value = value;
   }
}
