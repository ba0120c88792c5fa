/*
 * Immutable value that holds a phone number and a message text, with equality, hashing and the
 * string form all based on both fields.
 */
package app.sms;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

public final class FcSendSms {
   public final String content;
   public final String phoneNumber;

   public FcSendSms(String phoneNumber, String content) {
      this.phoneNumber = phoneNumber;
      this.content = content;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof FcSendSms)) {
         return false;
      } else {
         FcSendSms that = (FcSendSms)other;
         String otherPhoneNumber = that.phoneNumber;
         // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields.
         if (!Intrinsics.areEqual(this.phoneNumber, otherPhoneNumber)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Both fields must be non-null here, unlike in equals. For example, phoneNumber "1" and
      // content "a" hash to 49*31+97 = 1616.
      return this.phoneNumber.hashCode() * 31 + this.content.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("FcSendSms(phoneNumber=");
      builder.append(this.phoneNumber);
      builder.append(", content=");
      return DateColumnBinder.appendAndClose(builder, this.content, ')');
   }
}
