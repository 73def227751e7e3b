/*
 * Holds the reply of a lookup for one person: an error code and message, identity and group
 * details, a state and two balances, each kept as a String with a plain getter and setter and no
 * checks or conversion.
 */
package pelvivex.poscard.server.entry;

// 一卡通公管信息接口出参
public class GongGuanInfoResult {
	/**
	 * ErrorCode and ErrorMsg stay null until set, and nothing here ties the other fields to the
	 * code, so those fields may be filled or empty whatever the code says.
	 */
	private String ErrorCode;
	private String ErrorMsg;
	private String DangAnID; // 档案ID ，档案唯一ID
	private String YuanGongBianHao; // 员工编号
	private String YiMing; // 医名
	private String XingMing; // 姓名
	private String GroupName; // 分组名
	private String State; // 状态
	/**
	 * Balances are text, so any sum or comparison needs the caller to parse them; a null or
	 * non-numeric value is stored and returned as given.
	 */
	private String YKT_Balance; // 一卡通余额
	private String YKT_ShiTang_Balance; // 一卡通食堂余额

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

	public String getDangAnID() {
		return DangAnID;
	}

	public void setDangAnID(String dangAnID) {
		DangAnID = dangAnID;
	}

	public String getYuanGongBianHao() {
		return YuanGongBianHao;
	}

	public void setYuanGongBianHao(String yuanGongBianHao) {
		YuanGongBianHao = yuanGongBianHao;
	}

	public String getYiMing() {
		return YiMing;
	}

	public void setYiMing(String yiMing) {
		YiMing = yiMing;
	}

	public String getXingMing() {
		return XingMing;
	}

	public void setXingMing(String xingMing) {
		XingMing = xingMing;
	}

	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getYKT_Balance() {
		return YKT_Balance;
	}

	public void setYKT_Balance(String yKT_Balance) {
		YKT_Balance = yKT_Balance;
	}

	public String getYKT_ShiTang_Balance() {
		return YKT_ShiTang_Balance;
	}

	public void setYKT_ShiTang_Balance(String yKT_ShiTang_Balance) {
		YKT_ShiTang_Balance = yKT_ShiTang_Balance;
	}

}
