/*
 * Builds and sends every HTTP call the app makes to its backend, and also returns a few page URLs
 * under the same base address. Each endpoint method follows the same path. It starts from a
 * RequestParams that carries the auth and client headers, taken from getBaseParams, from
 * getDeviceParams (which adds device fields) or from ParamsBuilder.buildParams. It then adds plain
 * fields or a Gson-serialized JSON body and wraps everything with getRequestData into a request
 * whose URL is the SDK base URL plus a relative path. send hands that request and the GsonCallBack
 * to the application's shared HTTP client, so results reach callers only through the callback. The
 * class keeps no per-call state; its only shared state is the lazily created singleton.
 */
package g.app.dr;

import app.breeding.ParamsBuilder;
import app.session.LoginHelper;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import g.api.http.HttpCallback;
import g.api.http.HttpRequest;
import g.api.http.RequestParams;
import g.app.App;
import g.app.dr.bean.FeedbackUploadBean;
import g.app.dr.bean.NoteUploadBean;
import g.app.dr.bean.RecordBirthUploadBean;
import g.app.dr.bean.RecordBuyUploadBean;
import g.app.dr.bean.RecordDueUploadBean;
import g.app.dr.bean.RecordEggUploadBean;
import g.app.dr.bean.RecordLossUploadBean;
import g.app.dr.bean.RecordMatingUploadBean;
import g.app.dr.bean.RecordPayUploadBean;
import g.app.dr.bean.RecordSellUploadBean;
import g.app.dr.bean.TurtleUploadBean;
import g.app.dr.database.TurtleBreed;
import g.app.dr.database.UserProfile;
import app.util.GsonCallBack;

import utils.CommonUtils;

import sdk.SdkInitializer;

public class UP {

	/**
	 * Holds the single instance. Because it is volatile, a fully constructed UP is visible to
	 * every thread once the reference is written, and the unlocked first check in getInstance
	 * relies on that.
	 */
	private static volatile UP instance;

	/**
	 * Private, so getInstance is the only way to obtain an object of this class.
	 */
	private UP(){}

	public static UP getInstance(){
		// Fast path: once the instance exists, callers get it back without ever taking the class
		// lock.
		if(instance == null) {
			synchronized (UP.class) {
				// Second check under the lock. If two threads both saw null at the outer check,
				// the first to enter builds the instance and the second finds it non-null here, so
				// only one UP is created.
				if(instance == null) {
					instance = new UP();
				}
			}
		}
		return instance;
	}

	/**
	 * Called afresh for every request rather than cached in a field. Every relative path passed in
	 * has no leading slash, so any separator between the base address and the path must already be
	 * at the end of this value.
	 */
	private String getNowUserHttpUrl() {
		return SdkInitializer.getBaseUrl();
	}

	/**
	 * The URL is plain string concatenation, for example a base address ending in a slash followed
	 * by base/base_express.po. The params object is passed through with its headers, fields and
	 * any body exactly as the caller built them.
	 */
	private HttpRequest getRequestData(String url, RequestParams params) {
		// 1 = POST
		return new HttpRequest(1, getNowUserHttpUrl() + url, params);
	}

	/**
	 * Static, so it can be called without the singleton. Every endpoint method passes its
	 * GsonCallBack here as the HttpCallback, and because the method returns nothing, the response
	 * can only reach the caller through that callback.
	 */
	public static final void send(HttpRequest req, HttpCallback callback) {
		App.instance.getHttpClient().execute(req, callback);
	}

	/**
	 * 设置params请求头
	 */
	public static final RequestParams setParamsHeader(Context context, RequestParams params){
		// A null argument gets a new RequestParams. Otherwise the caller's object is changed in
		// place and the same reference is returned.
		if(params == null){
			params = new RequestParams();
		}
		// Existing headers are cleared before the three below are added. Any header a caller put
		// on this object earlier is lost, and calling this twice on one object still leaves only
		// three headers.
		if(params.getHeaders()!=null){
			params.getHeaders().clear();
		}
		// The token is read from LoginHelper each time a request is built; this class never stores
		// it.
		params.addHeader("_token", LoginHelper.getToken2(context));
		params.addHeader("_agent", "android");
		// String concatenation turns the version result into text for the header. Note the
		// selector here is 1, while getDeviceParams passes 0 for version_code.
		params.addHeader("_version", CommonUtils.getVersionInfo(context, 1)+"");
		return params;
	}

	/**获取基本http请求参数****/
	public final RequestParams getBaseParams(Context context){
		// Passing null makes setParamsHeader allocate a new RequestParams, so each call returns a
		// separate object that the endpoint methods then extend with fields or a body.
		return UP.setParamsHeader(context, null);
	}

	/**所有快递公司****/
	public void base_express(final GsonCallBack handler) {
		final String subUrl = "base/base_express.po";
		// handler.getContext() supplies the Context used for the token and version headers. A null
		// handler therefore throws a NullPointerException before any request is built, and the
		// same holds for every endpoint method here.
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		// Most endpoints leave the request's retry count as HttpRequest sets it. This one sets it
		// to 0, as base_region and sys_config do.
		req.setRetryCount(0);
		UP.send(req, handler);
	}

	/**所有原因码****/
	public void base_reason(final GsonCallBack handler) {
		final String subUrl = "base/base_reason.po";
		RequestParams params = getBaseParams(handler.getContext());
		// Unlike its neighbours base_express and base_region, this lookup does not change the
		// retry count.
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**地区数据****/
	public void base_region(final GsonCallBack handler) {
		final String subUrl = "base/base_region.po";
		RequestParams params = getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		req.setRetryCount(0);
		UP.send(req, handler);
	}

	/**
	 * Starts from getBaseParams, so the three headers are set first and the device fields below
	 * are added as parameters on top. The login, register, device-registration and most
	 * JSON-upload methods use this instead of getBaseParams.
	 */
	public final RequestParams getDeviceParams(Context context){
		RequestParams params = getBaseParams(context);
		// The platform string is sent twice: once in the _agent header and again as the agent
		// field.
		params.addParam("agent", "android");
		params.addParam("version_code", CommonUtils.getVersionInfo(context, 0));
		params.addParam("version_name", CommonUtils.getVersionName(context, "1.0"));
		params.addParam("phone_brand", Build.BRAND);//设备品牌
		params.addParam("phone_model", Build.MODEL);//设备型号
		// SDK_INT is an int, for example 30 on Android 11, and is added as a number. The _version
		// header, by contrast, is first turned into text.
		params.addParam("api_level", Build.VERSION.SDK_INT);//SDK版本
		// A fixed literal, so every build of this code reports the same channel value.
		params.addParam("channel", "official");//渠道
		return params;
	}
	/**用户密码登录****/
	public void login_by_pwd(String mobile, String password, final GsonCallBack handler) {
		final String subUrl = "user/login.po";
		// Device fields go out together with the credentials, so the server receives brand, model
		// and version in the same login request. mobile and password are added as plain fields
		// after them.
		RequestParams params = getDeviceParams(handler.getContext());
		params.addParam("mobile", mobile);
		params.addParam("password", password);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**用户验证码登录****/
	public void login_by_vcode(String mobile, String vcode, final GsonCallBack handler) {
		final String subUrl = "user/login_vcode.po";
		RequestParams params = getDeviceParams(handler.getContext());
		params.addParam("mobile", mobile);
		params.addParam("vcode", vcode);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**用户登录页面，获取验证码****/
	public void login_vcode(String mobile, final GsonCallBack handler) {
		final String subUrl = "user/msg_send_for_login.po";
		// ParamsBuilder.buildParams receives the handler, this instance and one key-value pair,
		// and its result is used as the whole parameter set. Methods such as reset_pwd and
		// set_phone add more fields to it afterwards.
		RequestParams params = ParamsBuilder.buildParams(handler, this, "mobile", mobile);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**用户退出****/
	public void logout(final GsonCallBack handler) {
		final String subUrl = "user/logout.po";
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**发送短信验证码****/
	public void msg_send_for_phone(String mobile, final GsonCallBack handler) {
		// This path ends in .do, while the login and register code requests end in .po. The suffix
		// is part of the path string and is sent exactly as written.
		final String subUrl = "user/msg_send_for_phone.do";
		RequestParams params = ParamsBuilder.buildParams(handler, this, "mobile", mobile);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**修改安全手机时，获取用户原来手机的验证码****/
	public void msg_send_for_set_phone(final GsonCallBack handler) {
		final String subUrl = "user/msg_send_for_set_phone.do";
		// No phone number is passed; the request carries only the headers, including _token.
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**养龟笔记新增****/
	public void note_add(NoteUploadBean upload, final GsonCallBack handler){
		final String subUrl = "note/note_add.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		// A new Gson with default settings is made on each call. By default Gson leaves null
		// fields out of its output, so unset bean fields are missing from the body rather than
		// sent as null.
		Gson gson = new Gson();
		// The JSON text becomes the body of the same params that already hold the headers and
		// device fields. A null upload serializes to the literal text null.
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**养龟笔记删除****/
	public final void note_delete(String note_id, final GsonCallBack handler){
		final String subUrl = "note/note_delete.do";
		// The note id is sent under the generic key id. Every delete and detail method in this
		// class uses that same key for its record, turtle or breed id.
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", note_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**养龟笔记详情****/
	public final void note_detail(String note_id, final GsonCallBack handler){
		final String subUrl = "note/note_detail.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", note_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**养龟笔记编辑****/
	public void note_edit(NoteUploadBean upload, final GsonCallBack handler){
		final String subUrl = "note/note_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**养龟笔记列表****/
	public void note_plist(int page_current, final GsonCallBack handler){
		final String subUrl = "note/note_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		// Only page_current is added; unlike the record lists, no sort fields are sent.
		params.addParam("page_current", page_current);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行产仔、收苗操作****/
	public void record_birth_add(RecordBirthUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_birth_add.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**
	 * 删除一条记录
	 */
	public final void record_birth_delete(String record_id, final GsonCallBack handler){
		final String subUrl = "record/record_birth_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", record_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行产仔、收苗操作修改****/
	public void record_birth_edit(RecordBirthUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_birth_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**产仔收苗列表****/
	public void record_birth_plist(int page_current, String breed_id, final GsonCallBack handler){
		final String subUrl = "record/record_birth_plist.do";
		// page_current is passed straight from the caller without a check. The search methods use
		// 1 for the first page.
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", page_current);
		params.addParam("breed_id", breed_id);
		// Every record list and search asks for descending order by record_at, so newer records
		// come first.
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**产仔收苗搜索列表**/
	public void record_birth_search(String breed_id, String date_start, String date_end, final GsonCallBack handler){
		final String subUrl = "record/record_birth_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		// Search reuses the list path but asks for page 1 with page_size 9999, so a single request
		// covers up to 9999 matching rows instead of paging.
		params.addParam("page_current", 1);
		params.addParam("page_size", 9999);
		// breed_id is added unconditionally, even when it is null or empty, while the date filters
		// below are optional.
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		// A date is left out completely when CommonUtils.isEmpty reports it empty. For example,
		// with only date_end given, the request carries end_date and no start_date key.
		if(!CommonUtils.isEmpty(date_start)){
			params.addParam("start_date", date_start);
		}
		if(!CommonUtils.isEmpty(date_end)){
			params.addParam("end_date", date_end);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行购龟操作****/
	public void record_buy_add(RecordBuyUploadBean upload, final GsonCallBack handler){
		// Same flow as note_add: device params, a Gson body, then the request and send. Only the
		// path and the bean type differ.
		final String subUrl = "record/record_buy_add.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**
	 * 删除一条记录
	 */
	public final void record_buy_delete(String record_id, final GsonCallBack handler){
		final String subUrl = "record/record_buy_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", record_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行购龟操作修改****/
	public void record_buy_edit(RecordBuyUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_buy_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**购龟列表****/
	public void record_buy_plist(int page_current, String breed_id, final GsonCallBack handler){
		final String subUrl = "record/record_buy_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", page_current);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**购龟搜索列表**/
	public void record_buy_search(String breed_id, String date_start, String date_end, final GsonCallBack handler){
		// Takes the same filters as record_birth_search and differs only in the path it uses.
		final String subUrl = "record/record_buy_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", 1);
		params.addParam("page_size", 9999);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		if(!CommonUtils.isEmpty(date_start)){
			params.addParam("start_date", date_start);
		}
		if(!CommonUtils.isEmpty(date_end)){
			params.addParam("end_date", date_end);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行孵化操作****/
	public void record_due_add(RecordDueUploadBean upload, final GsonCallBack handler){
		// The hatching upload follows the same add pattern: device fields plus a JSON body built
		// from the bean.
		final String subUrl = "record/record_due_add.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**
	 * 删除一条记录
	 */
	public final void record_due_delete(String record_id, final GsonCallBack handler){
		final String subUrl = "record/record_due_delete.do";
		// The record id goes to ParamsBuilder under the key id, as in every other delete method.
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", record_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行孵化操作修改****/
	public void record_due_edit(RecordDueUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_due_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**孵化列表****/
	public void record_due_plist(int page_current, String breed_id, final GsonCallBack handler){
		final String subUrl = "record/record_due_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", page_current);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**孵化搜索列表**/
	public void record_due_search(String breed_id, String date_start, String date_end, final GsonCallBack handler){
		// Same as the other searches: page 1, page_size 9999, breed_id always sent, dates only
		// when non-empty.
		final String subUrl = "record/record_due_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", 1);
		params.addParam("page_size", 9999);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		if(!CommonUtils.isEmpty(date_start)){
			params.addParam("start_date", date_start);
		}
		if(!CommonUtils.isEmpty(date_end)){
			params.addParam("end_date", date_end);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行产蛋操作****/
	public void record_egg_add(RecordEggUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_egg_add.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**
	 * 删除一条记录
	 */
	public final void record_egg_delete(String record_id, final GsonCallBack handler){
		final String subUrl = "record/record_egg_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", record_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行产蛋操作修改****/
	public void record_egg_edit(RecordEggUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_egg_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**产蛋列表****/
	public void record_egg_plist(int page_current, String breed_id, final GsonCallBack handler){
		final String subUrl = "record/record_egg_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", page_current);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**产蛋搜索列表**/
	public void record_egg_search(String breed_id, String female_id, String date_start, String date_end, final GsonCallBack handler){
		final String subUrl = "record/record_egg_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", 1);
		params.addParam("page_size", 9999);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		if(!CommonUtils.isEmpty(date_start)){
			params.addParam("start_date", date_start);
		}
		if(!CommonUtils.isEmpty(date_end)){
			params.addParam("end_date", date_end);
		}
		// The female filter is optional, like the dates, and is sent as turtle_female_id. Leaving
		// it empty searches across all females of the breed as far as the client is concerned.
		if(!CommonUtils.isEmpty(female_id)){
			params.addParam("turtle_female_id", female_id);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**产蛋选项雌龟下拉选项****/
	public void record_egg_turtle_list(String breed_id, GsonCallBack handler){
		final String subUrl = "record/record_egg_turtle_list.do";
		// breed_id is the only parameter and is passed through ParamsBuilder without a check for
		// empty.
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "breed_id", breed_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行损溢操作****/
	public void record_loss_add(RecordLossUploadBean upload, final GsonCallBack handler){
		// Loss records use the same upload pattern as the other record types, with their own bean
		// and path.
		final String subUrl = "record/record_loss_add.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**
	 * 删除一条记录
	 */
	public final void record_loss_delete(String record_id, final GsonCallBack handler){
		final String subUrl = "record/record_loss_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", record_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行损溢操作修改****/
	public void record_loss_edit(RecordLossUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_loss_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**损溢列表****/
	public void record_loss_plist(int page_current, String breed_id, final GsonCallBack handler){
		final String subUrl = "record/record_loss_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", page_current);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**损溢搜索列表**/
	public void record_loss_search(String breed_id, String date_start, String date_end, final GsonCallBack handler){
		// The filters and paging match record_birth_search; only the path differs.
		final String subUrl = "record/record_loss_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", 1);
		params.addParam("page_size", 9999);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		if(!CommonUtils.isEmpty(date_start)){
			params.addParam("start_date", date_start);
		}
		if(!CommonUtils.isEmpty(date_end)){
			params.addParam("end_date", date_end);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行交配操作****/
	public void record_mating_add(RecordMatingUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_mating_add.do";
		// Mating uploads also send the device fields alongside the JSON body.
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**
	 * 删除一条记录
	 */
	public final void record_mating_delete(String record_id, final GsonCallBack handler){
		final String subUrl = "record/record_mating_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", record_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行交配操作修改****/
	public void record_mating_edit(RecordMatingUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_mating_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**交配列表****/
	public void record_mating_plist(int page_current, String breed_id, final GsonCallBack handler){
		final String subUrl = "record/record_mating_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", page_current);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**交配搜索列表**/
	public void record_mating_search(String breed_id, String male_id, String female_id, String date_start, String date_end, final GsonCallBack handler){
		final String subUrl = "record/record_mating_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", 1);
		params.addParam("page_size", 9999);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		if(!CommonUtils.isEmpty(date_start)){
			params.addParam("start_date", date_start);
		}
		if(!CommonUtils.isEmpty(date_end)){
			params.addParam("end_date", date_end);
		}
		// The male and female filters are independent and optional. For example, passing only
		// female_id sends turtle_female_id with no turtle_male_id.
		if(!CommonUtils.isEmpty(male_id)){
			params.addParam("turtle_male_id", male_id);
		}
		if(!CommonUtils.isEmpty(female_id)){
			params.addParam("turtle_female_id", female_id);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**交配选项雌雄龟下拉选项****/
	public void record_mating_turtle_list(String breed_id, GsonCallBack handler){
		final String subUrl = "record/record_mating_turtle_list.do";
		// Uses the same single-parameter ParamsBuilder form as record_egg_turtle_list, on its own
		// path.
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "breed_id", breed_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行支出操作****/
	public void record_pay_add(RecordPayUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_pay_add.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**
	 * 删除一条记录
	 */
	public final void record_pay_delete(String record_id, final GsonCallBack handler){
		final String subUrl = "record/record_pay_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", record_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行支出操作修改****/
	public void record_pay_edit(RecordPayUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_pay_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**支出列表****/
	public void record_pay_plist(int page_current, final GsonCallBack handler){
		final String subUrl = "record/record_pay_plist.do";
		// Pay records take no breed filter, so after the headers only the page and sort fields are
		// sent.
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", page_current);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**支出搜索列表****/
	public void record_pay_search(String date_start, String date_end, String kw_pay, String kw_remark, final GsonCallBack handler){
		final String subUrl = "record/record_pay_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", 1);
		params.addParam("page_size", 9999);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		if(!CommonUtils.isEmpty(date_start)){
			params.addParam("start_date", date_start);
		}
		if(!CommonUtils.isEmpty(date_end)){
			params.addParam("end_date", date_end);
		}
		// Keyword filters are sent under different names from the method's parameters: kw_pay as
		// pay_what and kw_remark as remark, each only when non-empty.
		if(!CommonUtils.isEmpty(kw_pay)){
			params.addParam("pay_what", kw_pay);
		}
		if(!CommonUtils.isEmpty(kw_remark)){
			params.addParam("remark", kw_remark);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行售龟操作****/
	public void record_sell_add(RecordSellUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_sell_add.do";
		// Sale uploads follow the common add pattern with a RecordSellUploadBean body.
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**
	 * 删除一条记录
	 */
	public final void record_sell_delete(String record_id, final GsonCallBack handler){
		final String subUrl = "record/record_sell_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", record_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**执行售龟操作修改****/
	public void record_sell_edit(RecordSellUploadBean upload, final GsonCallBack handler){
		final String subUrl = "record/record_sell_edit.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**售龟列表****/
	public void record_sell_plist(int page_current, String breed_id, final GsonCallBack handler){
		final String subUrl = "record/record_sell_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", page_current);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**售龟搜索列表**/
	public void record_sell_search(String breed_id, String date_start, String date_end, final GsonCallBack handler){
		// Filters and paging match the other record searches, with no extra per-turtle filter.
		final String subUrl = "record/record_sell_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", 1);
		params.addParam("page_size", 9999);
		params.addParam("breed_id", breed_id);
		params.addParam("sort_name", "record_at");
		params.addParam("sort_order", "DESC");
		if(!CommonUtils.isEmpty(date_start)){
			params.addParam("start_date", date_start);
		}
		if(!CommonUtils.isEmpty(date_end)){
			params.addParam("end_date", date_end);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**统计分析****/
	public void record_statistic_analysis(String breed_ids, String start_date, String end_date, final GsonCallBack handler){
		final String subUrl = "record/record_statistic_analysis.do";
		RequestParams params =  getBaseParams(handler.getContext());
		// All three filters are optional, breed_ids included, so with all three empty the request
		// carries only the headers.
		if(!CommonUtils.isEmpty(start_date)){
			params.addParam("start_date", start_date);
		}
		if(!CommonUtils.isEmpty(end_date)){
			params.addParam("end_date", end_date);
		}
		// breed_ids is a single String passed through as given. Any list of ids must already be
		// joined by the caller in the form the server expects.
		if(!CommonUtils.isEmpty(breed_ids)){
			params.addParam("breed_ids", breed_ids);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**统计分析，按日期筛选**/
	public void record_statistic_analysis_2(String start_date, String end_date, final GsonCallBack handler){
		// Same date handling as record_statistic_analysis but with no breed filter, on a separate
		// path.
		final String subUrl = "record/record_statistic_analysis_2.do";
		RequestParams params =  getBaseParams(handler.getContext());
		if(!CommonUtils.isEmpty(start_date)){
			params.addParam("start_date", start_date);
		}
		if(!CommonUtils.isEmpty(end_date)){
			params.addParam("end_date", end_date);
		}
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**注册对应手机号****/
	public void register(String mobile, String vcode, String password, final GsonCallBack handler) {
		final String subUrl = "user/register.po";
		// Fields are added as mobile, password, vcode, while the arguments arrive as mobile,
		// vcode, password, so callers must pass the code second.
		RequestParams params = getDeviceParams(handler.getContext());
		params.addParam("mobile", mobile);
		params.addParam("password", password);
		params.addParam("vcode", vcode);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**注册页面，获取验证码****/
	public void register_vcode(String mobile, final GsonCallBack handler) {
		final String subUrl = "user/msg_send_for_register.po";
		RequestParams params = ParamsBuilder.buildParams(handler, this, "mobile", mobile);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**重置密码****/
	public void reset_pwd(String mobile, String vcode, String password, final GsonCallBack handler) {
		final String subUrl = "user/find_pwd.po";
		// Built with ParamsBuilder rather than getDeviceParams, so unlike register it adds no
		// device fields.
		RequestParams params = ParamsBuilder.buildParams(handler, this, "mobile", mobile);
		params.addParam("vcode", vcode);
		params.addParam("password", password);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**获取用户找回密码短信验证码****/
	public void reset_pwd_vcode(String mobile, final GsonCallBack handler) {
		final String subUrl = "user/msg_send_for_find_pwd.po";
		RequestParams params = ParamsBuilder.buildParams(handler, this, "mobile", mobile);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**设置安全手机****/
	public void set_phone(String mobile, String vcode, final GsonCallBack handler) {
		final String subUrl = "user/set_phone.do";
		// Sends the new number and its code. This method does not check whether
		// msg_send_for_set_phone or verify_for_set_phone were called first.
		RequestParams params = ParamsBuilder.buildParams(handler, this, "mobile", mobile);
		params.addParam("vcode", vcode);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**最近的安卓应用版本****/
	public void sys_app(boolean useUser, final GsonCallBack handler) {
		final String subUrl = "sys/sys_app.po";
		RequestParams params =  getBaseParams(handler.getContext());
		// useUser true sends app_code user; false sends user_auto.
		params.addParam("app_code", useUser ? "user" : "user_auto");
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**部分配置值****/
	public void sys_config(final GsonCallBack handler) {
		final String subUrl = "sys/sys_config.po";
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		// Retry count 0, the same as base_express and base_region.
		req.setRetryCount(0);
		UP.send(req, handler);
	}
	/**快递查询****/
	public void sys_logistic_query(String number, String order_id, final GsonCallBack handler) {
		final String subUrl = "sys/sys_logistic_query.do";
		// number goes in through ParamsBuilder and order_id is added after it. Neither is checked
		// for empty, unlike the search filters.
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "number", number);
		params.addParam("order_id", order_id);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**分享配置****/
	public void sys_share_config(final GsonCallBack handler) {
		final String subUrl = "sys/sys_share_config.po";
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**添加一个新的乌龟****/
	public void turtle_add(TurtleUploadBean upload, final GsonCallBack handler){
		final String subUrl = "turtle/turtle_add.do";
		// Device fields go out together with the turtle bean's JSON.
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**添加一个新的品种****/
	public void turtle_breed_add(TurtleBreed upload, final GsonCallBack handler){
		final String subUrl = "turtle/turtle_breed_add.do";
		// The breed is serialized straight from the TurtleBreed type, not from a separate upload
		// bean.
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**删除一个品种****/
	public final void turtle_breed_delete(String turtle_breed_id, final GsonCallBack handler){
		final String subUrl = "turtle/turtle_breed_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", turtle_breed_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**编辑一个品种****/
	public final void turtle_breed_edit(TurtleBreed upload, final GsonCallBack handler){
		final String subUrl = "turtle/turtle_breed_edit.do";
		// Built from getBaseParams, so this edit sends only the headers and the JSON body, while
		// turtle_breed_add also sends the device fields.
		RequestParams params =  getBaseParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**品种列表****/
	public void turtle_breed_list(final GsonCallBack handler){
		final String subUrl = "turtle/turtle_breed_list.do";
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**删除一个乌龟****/
	public final void turtle_delete(String turtle_id, final GsonCallBack handler){
		final String subUrl = "turtle/turtle_delete.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "id", turtle_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**编辑一个乌龟****/
	public final void turtle_edit(TurtleUploadBean upload, final GsonCallBack handler){
		final String subUrl = "turtle/turtle_edit.do";
		// As with turtle_breed_edit, the edit carries no device fields, unlike turtle_add.
		RequestParams params =  getBaseParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**乌龟列表****/
	public void turtle_list(String breed_id, final GsonCallBack handler){
		final String subUrl = "turtle/turtle_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		params.addParam("page_current", 1);
		// Uses the same path as turtle_plist but asks for page 1 with page_size 1000, so one
		// request covers up to 1000 turtles.
		params.addParam("page_size", 1000);
		params.addParam("breed_id", breed_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**乌龟列表****/
	public void turtle_plist(int page_current, String breed_id, final GsonCallBack handler){
		// Unlike turtle_list, no page_size is sent here.
		final String subUrl = "turtle/turtle_plist.do";
		RequestParams params =  getBaseParams(handler.getContext());
		// Only the page number and breed are added here.
		params.addParam("page_current", page_current);
		params.addParam("breed_id", breed_id);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**注销账户，提交申请****/
	public final void unregister_apply_submit(String password, final GsonCallBack handler){
		final String subUrl = "user/unregister_apply_submit.do";
		// The account password is sent as an ordinary request field named password.
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "password", password);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**设备注册，提交本机设备码****/
	public final void user_device_register(String device_code, final GsonCallBack handler){
		final String subUrl = "user/user_device_register.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		// device_code is added after the device fields, so a single request carries both the code
		// and the brand, model and version information.
		params.addParam("device_code", device_code);
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**问题反馈**/
	public void user_feedback_add(FeedbackUploadBean upload, GsonCallBack handler){
		final String subUrl = "user/user_feedback_add.do";
		RequestParams params =  getDeviceParams(handler.getContext());
		Gson gson = new Gson();
		// The feedback bean is serialized with default Gson settings, so its null fields are left
		// out of the body.
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**用户信息****/
	public void user_profile(final GsonCallBack handler) {
		final String subUrl = "user/user_profile.do";
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**修改信息****/
	public final void user_profile_edit(UserProfile upload, final GsonCallBack handler){
		final String subUrl = "user/user_profile_edit.do";
		// Profile edits use the base headers and a JSON body of the UserProfile object, with no
		// device fields.
		RequestParams params =  getBaseParams(handler.getContext());
		Gson gson = new Gson();
		params.setBody(gson.toJson(upload));
		HttpRequest req = getRequestData(subUrl, params);
		send(req, handler);
	}
	/**检查安全密码****/
	public void user_secret_password_check(final GsonCallBack handler) {
		final String subUrl = "user/user_secret_password_check.do";
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**设置安全密码，需要验证码****/
	public void user_secret_password_set(String vcode, String password, String password_conf, final GsonCallBack handler) {
		final String subUrl = "user/user_secret_password_set.do";
		// vcode seeds the params through ParamsBuilder, then the password and its confirmation are
		// added as separate fields. They are not compared here.
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "vcode", vcode);
		params.addParam("secret_password", password);
		params.addParam("secret_password_confirmation", password_conf);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**获取设置安全密码的短信验证码****/
	public void user_secret_password_vcode(final GsonCallBack handler) {
		final String subUrl = "user/msg_send_for_set_secret_pwd.do";
		// Only the headers are sent; nothing identifies the phone except what the server derives
		// from _token.
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**用户钱包****/
	public void user_wallet(final GsonCallBack handler) {
		final String subUrl = "user/user_wallet.do";
		RequestParams params =  getBaseParams(handler.getContext());
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	/**修改安全手机时，验证原来手机****/
	public void verify_for_set_phone(String vcode, final GsonCallBack handler) {
		final String subUrl = "user/verify_for_set_phone.do";
		RequestParams params =  ParamsBuilder.buildParams(handler, this, "vcode", vcode);
		HttpRequest req = getRequestData(subUrl, params);
		UP.send(req, handler);
	}
	
	/**
	 * 关于我们URL
	 */
	public final String url_about_us(){
		// Returns the base URL itself with nothing appended.
		return SdkInitializer.getBaseUrl();
	}
	/**
	 * 隐私协议URL
	 */
	public final String url_privacy_policy(){
		// Page URLs are built by the same plain concatenation as request URLs, so a base ending in
		// a slash gives that base followed by privacy_policy.html.
		return SdkInitializer.getBaseUrl() + "privacy_policy.html";
	}
	/**
	 * 分享内容URL
	 */
	public final String url_share(){
		// Reads the base URL at each call, so the result follows any change SdkInitializer
		// reports.
		return SdkInitializer.getBaseUrl() + "share.html";
	}
	/**
	 * 用户协议URL
	 */
	public String url_user_agreement(){
		// Unlike the other URL getters this one is not final; it returns the same kind of
		// base-plus-page string.
		return SdkInitializer.getBaseUrl() + "user_agreement.html";
	}
}
