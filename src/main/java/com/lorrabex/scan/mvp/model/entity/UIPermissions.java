/*
 * Holds integer permission codes as compile-time constants, nested into interfaces by module so
 * callers write paths such as UIPermissions.SPACE_MGT.WORKS_MGT.EDIT.TAG.ALL. There is no behavior
 * or state: every field is implicitly public static final, so its value is inlined into callers at
 * compile time, and changing a value requires recompiling every class that uses it.
 */
package com.lorrabex.scan.mvp.model.entity;

// 界面权限编号，按功能模块分组
public interface UIPermissions {

    /**
     * SPACE_MGT has no ALL code of its own, and its plain int fields sit between its nested
     * interfaces, which Java allows in any order.
     */
    public interface SPACE_MGT {
        public interface WORKS_MGT {
            /**
             * Values are not ordered by nesting or position, for example COPY is 4 while this
             * group's ALL is 33, so no hierarchy can be derived from the numbers.
             */
            int ALL = 33;
            int COPY = 4;
            int WORKS_OPEN_CLOSE = 121; //判断是否有外部开启关闭作品权限
            int PLATFORM_ON_DOWN_SHELVES = 122;
            int MARKET_ON_DOWN_SHELVES = 103;
            int SHARE = 123; //分享作品权限
            int DIRECTIONAL_SELL = 104; //判断是否有定向推广权限
            int DISTRIBUTE = 105; //判断是否有分发作品权限
            int PROMOTION = 268; //判断是否有宣传作品权限
            int STICK = 120;
            int DELETE = 119;
            int AD_CLICK_UNIT_PRICE = 286;
            // 作品编辑
            interface EDIT {
                /**
                 * EDIT and TAG carry no public modifier, yet members of an interface are
                 * implicitly public, so they are as visible as the groups declared public.
                 */
                int ALL = 106;
                // 作品编辑标签栏
                interface TAG {
                    int ALL = 114;
                    int FLYING_CITY = 118;
                    int LEISURE_LIBERTINISM = 115;        //休闲四方
                    int WHOLESALE_MARKET = 116;
                    int VR_STORE = 117;
                    int VR_ARROUND_STORE = 264; // VR周边
                    /**
                     * The TAG codes 21 to 26 are far below TAG.ALL at 114; belonging to the group
                     * is expressed only by nesting.
                     */
                    int CUSTOMIZED = 21;
                    int HOME_RENOVATION = 22;
                    int HOUSE_RENT = 23;
                    int DELICACY = 24;
                    int TRAVEL_VACATION = 25;
                    int HOTEL_HOMESTAY = 26;
                }
                int SPEECH_SYNTHESIS = 294;
            }
        }
        public interface VISITORS {
            int ALL = 34;
            int CONTACTS = 7;
            int LOG = 125;
        }
        public interface CUSTOMERS_MGT {
            int ALL = 38;
            int DISP_PHONE = 8;
            int WORKS_AUDIT = 296;
            int AUTH_AUDIT = 295;
            int CUSTOMER_LIST = 131;
            int SPACE_SETTING = 303;
            /**
             * This AD_ORDER_PLACE constant (299) is distinct from the AD_ORDER_PLACE interface
             * below (ALL 290); the two share a simple name in different scopes, so references must
             * be qualified by their enclosing group.
             */
            int AD_ORDER_PLACE = 299;
            int VR_ORDER_PLACE = 300;
            int ASSIGN_VR_ORDERS = 301;
            int NOTES = 305; //客户详情备注权限
        }
        public interface INCOMES {
            int ALL = 37; //收入管理整体权限
            int TAKE_ORDERS = 126;      //接单权限
            int PROJECT = 127;            //项目权限
            int PROJECT_PROMOTION = 128;    //项目促进权限
            int FLOW_PROMOTION = 129;
            int MIDDLE_SALE = 130;      //中介销售权限
            int MERCHANT_SALE = 309; //商家自售权限
            int SIGNATURE = 395; //商家签名
            int ALLIED_GOODS_PROMOTION = 397; //联合商品推广
            int ENTERPRISE_PROJECT = 404; //企事业单位项目
            int MERCHANT_PROMOTION = 311;
            int GOODS_PROMOTION = 312;
            int AD_POSITION_PROMOTION = 291; //广告位促进
            int AD_TASK = 297;
        }
        public interface AD_WALLET {
            int ALL = 276; //判断广告位钱包权限
            int RECORDS_POSITION = 287;
        }

        /**
         * Codes without sub-codes are plain int fields here; codes that have sub-codes are nested
         * interfaces instead.
         */
        int WALLET = 35;
        int UNRECEIPTED_PROJECTS = 36;
        int DISCOUNTS_MGT = 39;
        int RELEASED_SHOOTING_DEMAND = 40;
        int ALLOCATED_SHOOTING_ORDER = 41;
        int TUJINGXIU = 42;
        int PLACE_HOUSE_SHOOTING_ORDER = 43;
        interface SPACE_INSTRUCTIONS { // 空间指示权限
            int ALL = 44;
            int HOUSE_RENTING = 132; //租房台账
            int HOME_RENOVATION = 133; //装修台账
        }
        int PROMOTION_INSTRUCTIONS = 45;
        interface AD_ORDER_PLACE {  // 广告位权限
            int ALL = 290;
        }
        interface AD_MGT {
            int ALL = 288;
        }
        int CUSTOMER_PROMOTION = 306;
        int DATA_PLAN = 292;
        int PROMOTION_TASK = 134; //促进任务
        int TASK_HALL = 135; //任务大厅
        int MERCHANDISE_RELEASE_MGT = 263; //商品发布管理
        interface MERCHANT_MGT { //商家管理
            int ALL = 258;  //商家管理权限
            int RELEASE_MERCHANDISE = 259; //发布商品权限
            int MERCHANDISE_ORDER = 260; //商品订单权限
            int MERCHANDISE_MGT = 261; //商品管理权限
            int CLERK_MGT = 262; //导购小二管理权限
        }
        interface TUJINGKA {
            int ALL = 253;
            int MY_ORDERS = 254;
            int PREFERENTIAL_RENT_HOUSE = 255;      // 租房权限
            int PREFERENTIAL_BUY_HOUSE = 256;        // 买房权限
            int PREFERENTIAL_ONLINE_SHOPPING = 257;    // 在线购物权限
        }
        int BUSINESS_PAY = 274;
        /**
         * SPACE_IMAGE_MGT declares its nested CERTIFICATION group before its own ALL; declaration
         * order has no effect on constant values.
         */
        interface SPACE_IMAGE_MGT {
            interface CERTIFICATION { // 身份认证权限
                int ALL = 87;
                int AGENCY = 88; //中介
                int VR_COUNSELOR = 89; //vr导购
                int LANDLORD = 90; //地主
                int MERCHANT = 91; //商家
                int CAMERIST = 92; //摄影师
                int COMPANY = 203; //企业
                int OTHERS = 204; //其他
            }
            int ALL = 86;
            int MY_CITY_MGT = 93;
            int ONLINE_STORE_MGT = 94;
            int SETTLEMENT_PHOTOGRAPHER = 95; //摄影师入驻
            int SETTLEMENT_NORMAL = 96;
            int NICKNAME = 97;
            int AVATAR = 98;
            int INVITED_CODE = 99;
            int REGION = 100;
            int INTRODUCE = 101;
            int WECHAT = 102;
        }
    }

    /**
     * COMMON, like SPACE_MGT, has no ALL code; every other group declares one.
     */
    public interface COMMON {
        int WORKS_COMMENT = 252; // 作品评价
        int POSTER = 302;
        int BUSSINESS_CARD = 304; // 商务名片
    }

    /**
     * PLUS is a sibling of SPACE_MGT, not part of it, so its codes are reached as
     * UIPermissions.PLUS followed by the field name.
     */
    public interface PLUS {
        int ALL = 157;
        int WORKS_CREATION = 72;
        int PLACE_SHOOTING_ORDER = 159;
        int MARKET = 158; //判断是否能进入商城
    }
}
