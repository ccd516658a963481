/*
 * Holds the photo package's shared values: a black color, the cap of 50 selectable photos, the
 * request codes, and the keys used for bundle and intent extras.
 */
package g.support.photo;

/**
 * 图片库固定变量
 * 
 *
 */
public class PhotoConstants {

	/**
	 * 颜色，黑色
	 */
	public static final int COLOR_BLACK=0xFF000000;
	/**
	 * 最大选择数量
	 */
	public static final int MAX_SELECT_NUM=50;
	/**
	 * 请求code
	 */
	public static final int REQUEST_PREVIEW=301;
	/**
	 * The request codes run from 301 to 305 with no repeats, so a result handler can tell each
	 * request apart.
	 */
	public static final int REQUEST_ALBUM=302;
	public static final int REQUEST_SELECT=303;
	public static final int REQUEST_CAMERA=304;
	public static final int REQUEST_CROP=305;
	/**
	 *返回值KEY 
	 */
	public static final String EXTRA_SELECT_DATAS="PHOTO_SELECT_DATAS_STR";
	public static final String EXTRA_ALBUM_DATAS="PHOTO_ALBUM_DATAS_STR";
	public static final String EXTRA_SELECT_TOTAL="PHOTO_SELECT_TOTAL_NUM";
	public static final String EXTRA_DELETE="PHOTO_DELETE";
	
}
