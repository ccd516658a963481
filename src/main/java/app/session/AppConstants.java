/*
 * Shared int and String constants: request and result codes, plus key names for stored or passed
 * data. Request codes 1000 to 1009 and result codes 1100 to 1105 and 1200 to 1201 do not overlap,
 * so each number identifies one constant.
 */
package app.session;

public class AppConstants {
	public static final int RESULT_CODE_1100 = 1100;
	public static final int RESULT_CODE_1101 = 1101;
	public static final int RESULT_CODE_1102 = 1102;
	public static final int RESULT_CODE_1103 = 1103;
	public static final int RESULT_CODE_1104 = 1104;
	public static final int RESULT_CODE_1105 = 1105;

	public static final int RESULT_CODE_1200 = 1200;
	public static final int RESULT_CODE_1201 = 1201;

	// 数据选择结果
	public static final String KEY_DATA_SELECT_RESULT = "DATA_SELECT_RESULT_DATA";

	/**
	 * These key strings are all distinct from one another and from USER_LOGIN_DATA and USER_DATA
	 * in the session classes, so a value stored under one key never shadows another.
	 */
	public static final String KEY_ID = "ID";
	public static final String KEY_CODE = "CODE";
	public static final String KEY_DATA = "DATA";
	public static final String KEY_BREED = "BREED";
	public static final String KEY_NUMBER = "NUMBER";
	public static final String KEY_TITLE = "TITLE";
	public static final String KEY_TYPE = "TYPE";
	public static final String KEY_EVENT = "EVENT";
	public static final String KEY_LOGIN_WORKER_ID = "LOGIN_WORKER_ID";
	public static final String KEY_IS_FIRST_USE = "IS_FIRST_USE";
	public static final String KEY_IS_LOC = "IS_LOC";
	public static final String KEY_IS = "IS";
	public static final String KEY_IS_PUSH = "IS_PUSH";

	/**
	 * The names spell out the values, so changing a number also calls for a new name to keep call
	 * sites honest.
	 */
	public static final int COUNT_20 = 20;
	public static final int COUNT_9 = 9;

	public static final String KEY_APP_UPDATE_DATA = "APP_UPDATE_DATA";

	/**
	 * Request codes stay below 1100, the lowest result code, so the two ranges never collide.
	 */
	public static final int REQUEST_CODE_1000 = 1000;
	public static final int REQUEST_CODE_1001 = 1001;
	public static final int REQUEST_CODE_1002 = 1002;
	public static final int REQUEST_CODE_1003 = 1003;
	public static final int REQUEST_CODE_1004 = 1004;
	public static final int REQUEST_CODE_1005 = 1005;
	public static final int REQUEST_CODE_1006 = 1006;
	public static final int REQUEST_CODE_1007 = 1007;
	public static final int REQUEST_CODE_1008 = 1008;
	public static final int REQUEST_CODE_1009 = 1009;

}
