/*
 * Holds a summary report: an error code and message, a place name, a system time, a total amount
 * and count, and a list of records, all set and read through plain accessors.
 */
package pelvivex.poscard.server.entry;

import java.util.List;

/**
 * 一卡通汇总信息出参 除了汇总外，还有列表
 */
public class YKTTotalReportResult {
	private String ErrorCode;
	private String ErrorMsg;
	private String LocalName; // 地区名称
	private String SysDate; // 系统时间
	/**
	 * TotalMoney and TotalCount are stored as given text; nothing here derives them from the list,
	 * so they can disagree with its size or sum.
	 */
	private String TotalMoney; // 汇总金额
	private String TotalCount; // 总数目
	
	// 一卡通消费记录
	private List<YKTConsumeRecord> yktConsumeRecords;
	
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

	public String getLocalName() {
		return LocalName;
	}

	public void setLocalName(String localName) {
		LocalName = localName;
	}

	public String getSysDate() {
		return SysDate;
	}

	public void setSysDate(String sysDate) {
		SysDate = sysDate;
	}

	public String getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(String totalCount) {
		TotalCount = totalCount;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public List<YKTConsumeRecord> getYktConsumeRecords() {
		return yktConsumeRecords;
	}

	/**
	 * The list reference itself is kept, not a copy, and the getter hands back that same
	 * reference, so later changes by either side show here; it is null until set.
	 */
	public void setYktConsumeRecords(List<YKTConsumeRecord> yktConsumeRecords) {
		this.yktConsumeRecords = yktConsumeRecords;
	}
}
