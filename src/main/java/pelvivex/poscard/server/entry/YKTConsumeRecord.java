/*
 * Holds one row of the total report, which ServerUtil fills from price and count pairs.
 */
package pelvivex.poscard.server.entry;

// 一卡通消费记录：单价与笔数
public class YKTConsumeRecord {
	private String Price; // 消费金额
	private String Count; // 笔数

	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getCount() {
		return Count;
	}
	public void setCount(String count) {
		Count = count;
	}
}
