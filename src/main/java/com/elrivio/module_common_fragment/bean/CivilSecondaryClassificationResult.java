package com.elrivio.module_common_fragment.bean;

/**
 * Answer of CUSTOMER_CHECK_LAWYER_LEVEL_TWO with type 0: a lawyer's civil case counts by cause.
 * No member is read by any present caller, so none is declared.
 */
public class CivilSecondaryClassificationResult {
}
