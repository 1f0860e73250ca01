package com.elrivio.module_common_fragment.bean;

/**
 * Answer of WEXIN_PAY for a zero-price order. No member is read: any answer means the order was
 * placed.
 */
public class ZeroResult {
}
