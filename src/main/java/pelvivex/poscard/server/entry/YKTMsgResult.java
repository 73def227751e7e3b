/*
 * Carries an error code and message plus four yes/no flags and one default deduction amount, each
 * a String stored and returned unchanged by plain accessors.
 */
package pelvivex.poscard.server.entry;

/**
 * 一卡通消息出参
 */
public class YKTMsgResult {
	private String ErrorCode;
	private String ErrorMsg;
	/**
	 * The flags are strings, not booleans, and nothing limits them to 1 or 0; test them with
	 * "1".equals(value) rather than ==, which compares references, and a null flag makes that test
	 * false.
	 */
	private String YKTM_GuanLianKaoQin; // 是否关联考勤 1是 0否
	private String YKTM_NeedJiShi; // 是否需要记时 1是 0否
	private String YKTM_ZiDongKouKuan; // 是否自动扣款 1是 0否
	/**
	 * The default amount is text as well, so the caller has to parse it before using it as a
	 * number.
	 */
	private String YKTM_ZiDongKouKuanJinE; // 默认自动扣款金额
	private String YKTM_NeedPrintBill; // 是否需要打印单据 1打印 0不打印
	
	public String getErrorCode() {
		return ErrorCode;
	}
	public void setErrorCode(String errorCode) {
		ErrorCode = errorCode;
	}
	public String getErrorMsg() {
		return ErrorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		ErrorMsg = errorMsg;
	}
	public String getYKTM_GuanLianKaoQin() {
		return YKTM_GuanLianKaoQin;
	}
	public void setYKTM_GuanLianKaoQin(String yKTM_GuanLianKaoQin) {
		YKTM_GuanLianKaoQin = yKTM_GuanLianKaoQin;
	}
	public String getYKTM_NeedJiShi() {
		return YKTM_NeedJiShi;
	}
	public void setYKTM_NeedJiShi(String yKTM_NeedJiShi) {
		YKTM_NeedJiShi = yKTM_NeedJiShi;
	}
	public String getYKTM_ZiDongKouKuan() {
		return YKTM_ZiDongKouKuan;
	}
	public void setYKTM_ZiDongKouKuan(String yKTM_ZiDongKouKuan) {
		YKTM_ZiDongKouKuan = yKTM_ZiDongKouKuan;
	}
	public String getYKTM_ZiDongKouKuanJinE() {
		return YKTM_ZiDongKouKuanJinE;
	}
	public void setYKTM_ZiDongKouKuanJinE(String yKTM_ZiDongKouKuanJinE) {
		YKTM_ZiDongKouKuanJinE = yKTM_ZiDongKouKuanJinE;
	}
	public String getYKTM_NeedPrintBill() {
		return YKTM_NeedPrintBill;
	}
	public void setYKTM_NeedPrintBill(String yKTM_NeedPrintBill) {
		YKTM_NeedPrintBill = yKTM_NeedPrintBill;
	}
}
