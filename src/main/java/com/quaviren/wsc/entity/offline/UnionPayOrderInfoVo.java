package com.quaviren.wsc.entity.offline;

import com.quaviren.wsc.entity.base.BABaseVo;

/**
 * An order to be paid on the POS, looked up by its order number.
 */
public class UnionPayOrderInfoVo extends BABaseVo {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean extends BABaseVo {
        private String order_no;
        private String total;
        private String add_time;

        public String getOrder_no() {
            return order_no;
        }

        public String getTotal() {
            return total;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
