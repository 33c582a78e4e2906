/*
 * Gathers the server addresses the app calls into one interface of string constants, each formed
 * by prefixing a relative path with the base mIp. Interface fields are implicitly public static
 * final, and every value here is a constant expression, so the compiler inlines the final strings
 * into each class that reads them. A change to mIp therefore takes effect only in classes
 * recompiled afterwards. Each path ends either with a name or with a slash, and those ending in a
 * slash take a further segment directly after it.
 */
package com.velrevia.android.packageModule.url;

public interface Urls {
    String mIp = "https://backend.example/";//公网ip
    String mLogin = mIp+"rest/qunz/basic/login";//登陆接口
    /**
     * Unlike the rest, this and token_secret are not prefixed with mIp, so they are plain values
     * rather than addresses.
     */
    String token_name ="YOUR_CLIENT_ID";

    String token_secret ="YOUR_CLIENT_SECRET";
    String mGetToken = mIp+"oauth/token";//获取token

    /**
     * Ends in a slash, so whatever is appended lands directly as the next segment under
     * rest/upload.
     */
    String mUploadFile = mIp+"rest/upload/";//上传图片

    String wodeshangbao = mIp+"rest/case/client/mine"; //我的上报
    String yibanjieshangbao = mIp+"rest/case/client/yib";//已办结
    String shijianshangbao = mIp+"rest/casemanage";//事件上报
    String sub = mIp+"rest/case/info/sub";//提交上报的事件
    String client_new = mIp+"rest/case/client/new";

    /**
     * Both detail addresses end in a slash and need a segment appended before use, unlike their
     * sibling constants.
     */
    String detailshangbao  =mIp+ "rest/casemanage/detail/";//上报事件详情
    String detailshangbao_daiban =mIp+ "rest/casemanage/read/";//待办事件详情
    String resetpwd = mIp+"rest/qunz/basic/resetpwd";//重置密码

    String move=mIp+"rest/casemanage/move";//转发
    String zuof=mIp+"rest/casemanage/zuof";
    String banj=mIp+"rest/casemanage/banj";
    String diaod=mIp+"rest/casemanage/diaod";//调度
    String fankuishangbao=mIp+"rest/casemanage/fank";//反馈上报
    String daibanshijian=mIp+"rest/case/daib";//代办事件
    String ifHasYH=mIp+"rest/casemanage/ifHasYH";
    String chehui=mIp+"rest/casemanage/chehui";
    String updateLX=mIp+"rest/casemanage/updateLX";

    String huit=mIp+"rest/casemanage/huit";

    /**
     * Shares the rest/upload/ prefix with mUploadFile and likewise ends in a slash.
     */
    String getPreviewImg=mIp+"rest/upload/previewImg/";

//找回密码获取验证码
    String yanzhengma = mIp+"rest/system/app/yanzhm";

    String updatainfo=mIp+"rest/system/app/updateStaffInfo/";//修改用户信息接口
    String putliuyan=mIp+"rest/mess/liuygl/addliuy";//留言接口
    String lishiliuyan=mIp+"rest/mess/liuygl/getliuy";//留言接口
    String publicliuyan=mIp+"rest/cms/append/article/cjwt";

//修改密码
   String xiugaimima=mIp+"rest/system/staff/putPwdByClient";
   String xiugaimimanew=mIp+"rest/system/app/putPwd";
   String gettjtjzx=mIp+"rest/case/info/gettjtjzx";

//注册
String zhuce=mIp+"rest/system/app/registStaff";//注册

    String yonghuxieyi = mIp+"rest/system/app/yonghxy";//用户协议

//广告
    String lunbotu = mIp+"rest/cms/append/article/banner";//轮播图

//二级栏目
    String getLmlb = mIp+"rest/cms/append/getArticleClass";
    String getArticlelb = mIp+"rest/cms/append/getArticle";
//栏目文章
    String getArticleInfo = mIp+"rest/cms/append/article/";
    String newarticlelist = mIp+"rest/cms/append/article/newarticlelist";

    //公告
    String mgonggaolist = mIp+"rest/tzgg/list_tongzh";//公告
    String mgonggaodetails=mIp+"rest/tzgg/getDetailById";

    //事件类型

    String getClassall = mIp+"rest/case/sjlx/all";
    String getCless = mIp+"rest/casemanage/getClass";
    String getbuttons = mIp+"rest/casemanage/getbuttons";

    /**
     * Ends with a slash, unlike All and parent, so a segment can follow it directly.
     */
    String proc = mIp+"rest/case/info/proc/qunzh/";
    String All = mIp+"rest/case/info/subAll";
    String parent = mIp+"rest/case/info/parent";

    /**
     * subChengYDW ends with a slash while chengYDW does not, so the two are extended differently
     * even though their names are close.
     */
    String subChengYDW = mIp+"rest/case/info/subChengYDW/";
    String chengYDW = mIp+"rest/case/info/chengYDW";
    String mdjf = mIp+"rest/case/sjlx/mdjf";
    String danwyh = mIp+"rest/case/dict/danwyh";

    String hdlb = mIp+"rest/pazyz/client/zd/hdlb";
    String getzd = mIp+"rest/pazyz/client/getzd";
    String ZUZHILIST = mIp+"rest/pazyz/client/zuzhilist";

    String chuangjzzh = mIp+"rest/pazyz/client/chuangjzzh";

    String shouclists= mIp+"rest/pazyz/client/shouclist";
    String jiarzzh = mIp+"rest/pazyz/client/jiarzzh";
    String shenq = mIp+"rest/pazyz/client/shenq";
    String tuichzz = mIp+"rest/pazyz/client/tuichzz";

    String zuzhdetail = mIp+"rest/pazyz/client/zuzhdetail";
    String zuzhrylist = mIp+"rest/pazyz/client/zuzhrylist";
    String zuzhhdlist = mIp+"rest/pazyz/client/zuzhhdlist";

    String suozzz = mIp+"rest/pazyz/client/suozzz";
    String mypl = mIp+"rest/pazyz/client/mypl";
    String pingllist = mIp+"rest/pazyz/client/pingllist";
    String qiand = mIp+"rest/pazyz/client/qiand";
    String huodpl = mIp+"rest/pazyz/client/huodpl";

    String huodlist = mIp+"rest/pazyz/client/huodlist";
    String chuangjhd = mIp+"rest/pazyz/client/chuangjhd";
    String huoddetail = mIp+"rest/pazyz/client/huoddetail";
    String baomlist = mIp+"rest/pazyz/client/baomlist";
    /**
     * ZHENGCXC is ZHENGCXCNEW followed by /applist, so both sit on the same rest/zhengcxc path.
     */
    String ZHENGCXCNEW = mIp+"rest/zhengcxc";
    String ZHENGCXC = mIp+"rest/zhengcxc/applist";
    String zhiyzhxx = mIp+"rest/pazyz/client/zhiyzhxx";
    String GETZYZID = mIp+"rest/pazyz/client/getzyzid";//查询志愿者ID
    String CANJHDLIST = mIp+"rest/pazyz/client/canjhdlist";

    String huodbm = mIp+"rest/pazyz/client/huodbm";
    String huodshc = mIp+"rest/pazyz/client/huodshc";

   String GETJIFEN=mIp+"rest/jifen/client/jifshu";

    String mytj=mIp+"rest/case/client/mytj";

   String validYZhM=mIp+"rest/system/app/validYZhM";//接口验证码
String validIfShB=mIp+"rest/case/sjsbpz/validIfShB";//事件上报校验
String banbengengxin=mIp+"rest/xtgl/banbenguanli/getVersion";//版本更新
String banbengengxin_xz=mIp+"rest/upload/download/";//版本更新

    //新办件
    String TJSQDETAIL=mIp+"rest/mdtj/app/tjsq/detail";
    String TJYDETAIL=mIp+"rest/mdtj/app/tjy/detail";
    String CHECK=mIp+"rest/mdtj/app/jfsqCheck";
    String SignFile=mIp+"rest/mdtj/app/signConfirm";//附件签收
    String QianD=mIp+"rest/qzqd";//签到接口
    String VALIDATE=mIp+"rest/mdtj/app/validate";//和解协议书签章
    //调解的
    String MDTJ=mIp+"rest/mdtj/app";
    String SHQTJDJ=mIp+"rest/mdtj/app/postTJShQ";
    String ZXTJS=mIp+"rest/mdtj/app/zxtjs";
    String JFLX=mIp+"rest/mdtj/app/jflx";
    String CHEXSHQ=mIp+"rest/mdtj/app/cheXShQ";
    String TJJLJL=mIp+"rest/mdtj/app/tjjl/jl";
    String climdeCode=mIp+"rest/mdtj/app/getcode";
    String ZAIXTJSHCK=mIp+"rest/zaixtjsh/check";
    String mediatePerson=mIp+"rest/mdtj/app/tjys";
    String mediateCenter=mIp+"rest/mdtj/app/tjzz";
    /**
     * TIAOJSHQXQ ends in a slash, while SHQRLIST and TIAOJSHQ under the same rest/tiaojshq prefix
     * do not.
     */
    String TIAOJSHQXQ=mIp+"rest/tiaojshq/xq/";//调解申请详情
    String SHQRLIST=mIp+"rest/tiaojshq/shqr";//调解申请授权列表
     String  TIAOJSHQ=mIp+"rest/tiaojshq/app";//调解申请
     /**
      * SHOUCCHECK and SHOUCLIST end in a slash and SHOUCADD and SHOUCDEL do not, so only the first
      * two take an appended segment.
      */
     String SHOUCCHECK=mIp+"rest/shouc/check/";
     String SHOUCLIST=mIp+"rest/shouc/list/";
     String SHOUCADD=mIp+"rest/shouc/add";
     String SHOUCDEL=mIp+"rest/shouc/del";

    /**
     * YJBJ is the bare rest/yjbj path; the four lines after it add /baoj, /add, /update and
     * /delete to the same prefix.
     */
    String YJBJ = mIp+"rest/yjbj";
    String YJBJBAOJ = mIp+"rest/yjbj/baoj";//报警接口
    String YJBJADD = mIp+"rest/yjbj/add";//报警接口
    String YJBJUPDATE = mIp+"rest/yjbj/update";//报警接口
    String YJBJDELETE = mIp+"rest/yjbj/delete";//报警接口
    /**
     * The two token addresses sit under different path groups, rest/yjbj and rest/zaixtjsh,
     * although they are declared together.
     */
    String RtcToken = mIp+"rest/yjbj/getRtcToken";//声网token
    String RtmToken = mIp+"rest/zaixtjsh/rtmToken";//在线调解token

    String GETWENT = mIp+"rest/mdjfzxtj/zxzx/getWenT";//法律文书问题
    /**
     * getDaAn ends in a slash and GETWENT does not, so only the answer address takes a trailing
     * segment.
     */
    String getDaAn = mIp+"rest/mdjfzxtj/zxzx/getDaAn/";//法律文书答案

    String SQTJ=mIp+"rest/mdjfzxtj/sqtj";//申请调解
    String SQTJADD=mIp+"rest/mdjfzxtj/sqtj/add";

    String MDJFDETAIL=mIp+"rest/mdtj/app/mdjf/detail";

    String GETSUBCLIME=mIp+"rest/wggl/rkzf/xxcj/getSubClime";
//积分商城
    String RecommendShop=mIp+"rest/jifshch/getKDHSP";//推荐商品
    String ShopTypeList=mIp+"rest/jifshch/appList";//商品列表
    String ShopDetail=mIp+"rest/jifshch/spgl/app";//商品详情
    String ShopType=mIp+"rest/jifshch/getShPLX";

    /**
     * All six log addresses share rest/wggl/wgyrz; rizhishangbao is that prefix alone, and the
     * others add a name after a slash.
     */
    String getDate=mIp+"rest/wggl/wgyrz/getDate";               //接口（取得时间）
    String getDetail=mIp+"rest/wggl/wgyrz/getDetail";           //接口（查询详情）
    String getLX=mIp+"rest/wggl/wgyrz/getLX";                   //接口（查询事件类型）
    String rizhilist=mIp+"rest/wggl/wgyrz/getByStaffid";      //接口（查询日志列表）
    String update=mIp+"rest/wggl/wgyrz/update";               //接口（修改日志）
    String rizhishangbao=mIp+"rest/wggl/wgyrz";   //接口（日志上报）

    String getShengShXDict=mIp+"rest/wggl/rkzf/xxcj/getShengShXDict";   //接口（行政区划）
    String getjuBXXWHList=mIp+"rest/jubxxwh/getjuBXXWHList";

    String taskList=mIp+"rest/qunz/client/renw/getRenWList";   //任务列表
    String resumptionList=mIp+"rest/qunz/client/renw/lvZhTJ";
    String adnoreBadge=mIp+"rest/qzhfw/pazyz/chengh/peiDXZh";   //颁授称号
    String badgeList=mIp+"rest/qzhfw/pazyz/chengh/chenghlist"; //称号列表

    //临时任务
    String TemporaryList=mIp+"rest/qzhfw/lsrw/applist";//任务
    String TemporaryDetail=mIp+"rest/qzhfw/lsrw/appDetail";//任务详情
    String TemporaryFinish=mIp+"rest/qzhfw/lsrw/jl";//完成任务

    String SMRZ=mIp+"rest/qunz/basic/shimrzh";//实名认证

    //政务服务
    String DXAL=mIp+"rest/cms/append/article/dxal";//党性案例
    /**
     * Sits under rest/casemanage like move and zuof, extending that prefix with /getNewID.
     */
    String getSJBianHao=mIp+"rest/casemanage/getNewID";//上报获取id
}
