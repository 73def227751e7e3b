package pelvivex.poscard.server.entry;

// 一卡通公管信息接口入参
public class GongGuanInfoParam {
	/**
	 * All fields are strings, so modes and flags are compared as text.
	 */
	public String ClerkMode; // 0:刷卡获取，1：传UDID获取 2：传身份证号获取 使用UDID--手机软件的唯一标识
	public String CardIDOrUDID; // 当ClerkMode为1--需传递UDID
	public String NeedPassWord; // 是否需要验证密码 1：验证，其他：不验证
	public String PassWord; // 密码
}
