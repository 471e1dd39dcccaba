/*
 * Mutable record with public fields. copy makes a shallow clone, so the data array is shared
 * between copies.
 */
package app.openinstall;

public class SnapshotData implements Cloneable {
   
   /**
    * Shared default, so fresh instances all point at the same empty array.
    */
   private static final byte[] EMPTY_BYTES = new byte[0];
   public byte[] data = EMPTY_BYTES;
   public int offset;
   public int length;
   public long timestamp;
   public int capacity;
   public int flags;
   public long position;
   public long duration;

   public SnapshotData copy() {
      try {
         return (SnapshotData) super.clone();
      } catch (CloneNotSupportedException e) {
         // Should never happen
         throw new Error(e);
      }
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      return copy();
   }
}
