package com.elrivio.module_common_fragment.bean;

/**
 * Answer of CUSTOMER_CHECK_LAWYER_LEVEL_TWO with type 1: a lawyer's criminal case counts by cause.
 * No member is read by any present caller, so none is declared.
 */
public class CriminalSecondaryClassification {
}
