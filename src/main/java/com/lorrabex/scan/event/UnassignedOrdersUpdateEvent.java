package com.lorrabex.scan.event;

/**
 * Posted when the unassigned orders have changed (an order was grabbed), so lists of them reload.
 */
public class UnassignedOrdersUpdateEvent {
}
