package app.sms;

/**
 * Immutable pair; the kind n is kept as given and value may be null.
 */
public final class TaggedValue {
   public final int kind;
   public final Object value;

   public TaggedValue(int n, Object value) {
      super();
      this.kind = n;
      this.value = value;
   }
}
