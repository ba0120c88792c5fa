/*
 * Result of an AIGC task: a status code, an optional message and an optional list of image
 * strings. AigcTaskResultJsonAdapter reads it from JSON, and Android components pass it to each
 * other as a Parcelable. writeToParcel writes the fields in the order code, message, images, and
 * the Parcel constructor reads them back in that same order. The two orders must stay matched.
 */
package com.pritezo.melritec.pro.model.aigc;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
@Keep
public final class AigcTaskResult implements Parcelable {
   public static final Companion Companion = new Companion();
   /**
    * CREATOR rebuilds an instance through the Parcel constructor, which reads the fields in
    * writeToParcel's order.
    */
   public static final Parcelable.Creator<AigcTaskResult> CREATOR = new Parcelable.Creator<AigcTaskResult>() {
      @Override
      public AigcTaskResult createFromParcel(Parcel parcel) {
         return new AigcTaskResult(parcel);
      }

      @Override
      public AigcTaskResult[] newArray(int size) {
         return new AigcTaskResult[size];
      }
   };

   /** The Kotlin companion object; it holds no members of its own, the status codes are the constants below. */
   public static final class Companion {
   }
   /**
    * Known status codes; neither this class nor its adapter checks status_code against them, so
    * any integer from the JSON is kept as it is.
    */
   public static final int STATUS_UNKNOWN = -99;
   public static final int STATUS_TIMEOUT = -2;
   public static final int STATUS_FAIL = -1;
   public static final int STATUS_INIT = 0;
   public static final int STATUS_PROCESSING = 1;
   public static final int STATUS_WAIT = 2;
   public static final int STATUS_SUCCESS = 10;
   private final String status_msg;
   private final List<String> images;

   public AigcTaskResult(int status_code, String status_msg, List<String> images) {
	   this.status_code = status_code;
	   this.status_msg = status_msg;
      this.images = images;
   }

   /**
    * Reads an int, then a string, then a string list, the same order writeToParcel writes;
    * changing the order on only one side would misread every field after the change.
    */
   public AigcTaskResult(Parcel parcel) {
      this(parcel.readInt(), parcel.readString(), parcel.createStringArrayList());
   }

   public final int getStatus_code() {
      return this.status_code;
   }

   public final String getStatus_msg() {
      return this.status_msg;
   }

   public final List<String> getImages() {
      return this.images;
   }
   private final int status_code;

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
           Intrinsics.checkNotNullParameter(parcel, "parcel");
           // The write order here must match the read order in the Parcel constructor.
           parcel.writeInt(status_code);
           parcel.writeString(status_msg);
           parcel.writeStringList(images);
       }

       @Override
       public int describeContents() {
           // Returns 0 because the parcel carries no file descriptors.
           return 0;
       }
   }
