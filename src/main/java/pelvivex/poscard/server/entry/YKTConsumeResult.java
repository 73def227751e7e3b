/*
 * Carries the outcome of one consume call: an error code and message, the bill's ID and number,
 * and the two balances left afterwards, all as Strings behind plain accessors.
 */
package pelvivex.poscard.server.entry;

// 一卡通消费接口出参
public class YKTConsumeResult {
	private String ErrorCode;
	private String ErrorMsg;
	private String XFBillID; // 消费记录的唯一ID
	private String XFBillNo; // 消费小票号
	/**
	 * The balances after the charge are stored as given text; nothing here computes or checks
	 * them, so a null or non-numeric value passes through.
	 */
	private String CurBlance; // 消费后的余额
	private String CurBlance_ShiTang; // 消费后的食堂余额
	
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
	public String getXFBillID() {
		return XFBillID;
	}
	public void setXFBillID(String xFBillID) {
		XFBillID = xFBillID;
	}
	public String getXFBillNo() {
		return XFBillNo;
	}
	public void setXFBillNo(String xFBillNo) {
		XFBillNo = xFBillNo;
	}
	public String getCurBlance() {
		return CurBlance;
	}
	public void setCurBlance(String curBlance) {
		CurBlance = curBlance;
	}
	public String getCurBlance_ShiTang() {
		return CurBlance_ShiTang;
	}
	public void setCurBlance_ShiTang(String curBlance_ShiTang) {
		CurBlance_ShiTang = curBlance_ShiTang;
	}
}
