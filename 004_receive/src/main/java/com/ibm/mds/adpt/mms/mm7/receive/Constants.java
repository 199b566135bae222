package com.ibm.mds.adpt.mms.mm7.receive;

public class Constants
{
	/**
	 * Holds constants only, so no instances are made.
	 */
	private Constants()
	{
	}

	public static final String MM7_VERSION = "5.3.0";

	public static final String FAULT_STATUS_CODE = "4004";

	public static final String SUCCESS_STATUS_CODE = "1000";

	public static final String DEFAULT_PRIORITY = "Default";


	//Strings used in the SOAP XML message as elements
	public static final String DELIVER_RES = "DeliverRes";

	public static final String DELIVER_REQ = "DeliverReq";

	public static final String DELIVERY_REPORT_RES = "DeliveryReportRes";

	public static final String DELIVERY_REPORT_REQ = "DeliveryReportReq";



	//Constants used as Commandids in the data records to identify
	//the incoming requests
	
	public final static int DELIVER_REQ_COMMANDID = 2;
	
	public final static int DELIVERY_REPORT_REQ_COMMANDID = 1;

	/*Constants for the resource references (factories and queues defined in
	 * the application deployment descriptor
	 */

	public final static String QCF_LOOKUP = "java:comp/env/jms/PX21_MM_MM7QCF";

	public final static String QIN_LOOKUP = "java:comp/env/jms/PX21_MM_MM7CallbackQueue";

}
