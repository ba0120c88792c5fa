/*
 * Immutable, parcelable record of one audio file: id, content Uri, name, artist, directory and
 * size. Records travel between screens as a Parcelable list inside a Bundle. Their field-by-field
 * equals and hashCode let a HashSet treat two records with the same six values as one item.
 */
package jalleren;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class AudioInfo implements Parcelable {
  /**
   * Reads the fields in the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<AudioInfo> CREATOR = new Parcelable.Creator<AudioInfo>() {
    @Override
    public AudioInfo createFromParcel(Parcel parcel) {
      // Any field added later must go into the same position here and in writeToParcel, or every
      // later read gets the wrong value.
      return new AudioInfo(parcel.readLong(), (Uri) parcel.readParcelable(AudioInfo.class.getClassLoader()),
          parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong());
    }

    @Override
    public AudioInfo[] newArray(int size) {
      // Used when arrays of records are unparcelled; the slots start as null.
      return new AudioInfo[size];
    }
  };
  public final long id;
  @NotNull
  public final Uri uri;
  @Nullable
  public final String name;
  @Nullable
  public final String artist;
  @Nullable
  public final String directory;
  public final long size;

  public AudioInfo(long id, @NotNull Uri uri, @Nullable String name, @Nullable String artist, @Nullable String directory, long size) {
    super();
    this.id = id;
    this.uri = uri;
    this.name = name;
    this.artist = artist;
    this.directory = directory;
    this.size = size;
  }

  /**
   * No file descriptors are written, so no special content flags are reported.
   */
  public int describeContents() {
    return 0;
  }

  /**
   * flags is passed on to the Uri's own parcelling.
   */
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeLong(this.id);
    parcel.writeParcelable((Parcelable)this.uri, flags);
    parcel.writeString(this.name);
    parcel.writeString(this.artist);
    parcel.writeString(this.directory);
    parcel.writeLong(this.size);
  }

  @NotNull
  public String toString() {
    // Builds the text "AudioInfo(id=…, uri=…, name=…, artist=…, directory=…, size=" and passes it,
    // the closing ")" and size to StringBuilders.build.
    return StringBuilders.build(new StringBuilder("AudioInfo(id=").append(this.id).append(", uri=").append(this.uri)
        .append(", name=").append(this.name).append(", artist=").append(this.artist).append(", directory=")
        .append(this.directory).append(", size="), ")", this.size);
  }

  /**
   * Folds the six fields that equals compares, in the same order, with multiplier 31; a null
   * string adds 0. Example: id 1 gives Long.hashCode(1) = 1, so the running value starts as (31 +
   * uri.hashCode()) * 31 before name is added.
   */
  public int hashCode() {
    long id = this.id;
    int result = (Long.hashCode(id) * 31 + this.uri.hashCode()) * 31;

    int valueHash;
    String value;
    if ((value = this.name) != null) {
      valueHash = value.hashCode();
    } else {
      valueHash = 0;
    }

    result = (result + valueHash) * 31;
    if ((value = this.artist) != null) {
      valueHash = value.hashCode();
    } else {
      valueHash = 0;
    }

    result = (result + valueHash) * 31;
    value = this.directory;
    if (value != null) {
      valueHash = value.hashCode();
    } else {
      valueHash = 0;
    }

    long size = this.size;
    return (result + valueHash) * 31 + Long.hashCode(size);
  }

  /**
   * Compares the same fields as hashCode, so equal records always hash alike. Intrinsics.areEqual
   * counts two nulls as equal.
   */
  public boolean equals(@Nullable Object item) {
    if (this == item) {
      return true;
    } else if (!(item instanceof AudioInfo)) {
      return false;
    } else {
      AudioInfo other = (AudioInfo)item;
      if (this.id != other.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.uri, other.uri)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.artist, other.artist)) {
        return false;
      } else if (!Intrinsics.areEqual(this.directory, other.directory)) {
        return false;
      } else {
        return this.size == other.size;
      }
    }
  }
}
