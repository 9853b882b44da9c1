/*
 * Holds a one-entry array of attribute resource IDs.
 */
package resources.ids;

public abstract class AttrIds {
	public static final int[] attrIds = {
		0x7f0401ad
	};
}
