// Stand-in for the pay SDK (a billing service, not served): a failed or unpaid order.
package cn.uc.paysdk.face.commons;

public class SDKError {
}
