package pelvivex.poscard.server.entry;

// 一卡通消费接口入参
public class YKTConsumeParam {
	public String DangAnID; // 档案ID ，登陆的档案唯一ID
	public String UDID; // 设备号吧
	public String JiShiCardID; // 记时卡ID
	/**
	 * The amount is passed as text, and no format or range is checked here.
	 */
	public String Money; // 消费金额
}
