/*
 * A mutable pair of ints, code and kind, with a test of code against TYPE_SECOND.
 */
package app.model;

public final class ItemCode {

	public static final int TYPE_FIRST = 111;
	public static final int TYPE_SECOND = 112;

	public int kind;
	public int code;

	/**
	 * Takes code first, then kind.
	 */
	public ItemCode(int code, int kind) {
		this.code = code;
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}

	public int getCode() {
		return code;
	}

	public boolean isSecondType() {
		return code == TYPE_SECOND;
	}
}
