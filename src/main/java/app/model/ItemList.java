/*
 * Wraps an ItemCode list; getItems returns the live list, not a copy.
 */
package app.model;

import java.util.ArrayList;

public final class ItemList {

	public ArrayList<ItemCode> items = new ArrayList<>();

	public ArrayList<ItemCode> getItems() {
		return items;
	}

}
