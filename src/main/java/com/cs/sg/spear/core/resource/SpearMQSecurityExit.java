/*
 * Supplies an IBM MQ client security exit that, when the channel starts security, sends a text
 * naming the local user, an optional process id and the local host's IP address. The process id
 * sits in one static field shared by every instance. It is set once through setProcessId and
 * appears in the message only if set before the channel starts security.
 */
package com.cs.sg.spear.core.resource;

import com.ibm.mq.MQChannelDefinition;
import com.ibm.mq.MQChannelExit;
import com.ibm.mq.MQSecurityExit;
import com.ibm.mq.constants.MQConstants;

import java.net.InetAddress;

public class SpearMQSecurityExit implements MQSecurityExit {
  private String initStringID = "";
  /**
   * Written only while still null, so the first non-null id passed to setProcessId stays for the
   * life of the class.
   */
  private static String PROCESS_ID = null;

  public SpearMQSecurityExit(String initString) {
    if (initString != null && initString.length() > 0) {
      this.initStringID = new String(initString);
    }
  }

  public SpearMQSecurityExit() {
  }

  /**
   * Maps the four exit reasons handled here to their constant names, and any other code yields
   * "Default".
   */
  public static String getReasonString(int exitReason) {
    String reasonAsString;
    switch (exitReason) {
      case MQConstants.MQXR_INIT: {
        reasonAsString = "MQXR_INIT";
        break;
      }
      case MQConstants.MQXR_TERM: {
        reasonAsString = "MQXR_TERM";
        break;
      }
      case MQConstants.MQXR_SEC_MSG: {
        reasonAsString = "MQXR_SEC_MSG";
        break;
      }
      case MQConstants.MQXR_INIT_SEC: {
        reasonAsString = "MQXR_INIT_SEC";
        break;
      }
      default: {
        reasonAsString = "Default";
        break;
      }
    }
    return reasonAsString;
  }

  protected String getSecurityString(String initString) {
    StringBuffer sb = null;
    try {

      // Get the current user name
      String userId = System.getProperty("user.name");

      // Get IP address of local host
      InetAddress inetAddress = InetAddress.getLocalHost();
      String ipAddress = inetAddress.getHostAddress();

      sb = new StringBuffer();
      sb.append(userId);
      // A null or blank id adds nothing, giving user@ip, while an id of " 42 " is trimmed and
      // gives user(42)@ip.
      if (initString != null && !initString.trim().equals("")) {
        sb.append("(" + initString.trim() + ")");
      }
      sb.append("@");
      sb.append(ipAddress);
    } catch (Exception e) {
      sb = new StringBuffer();
      sb.append("unknown host");
    }

    return sb.toString();
  }

  public final byte[] securityExit(MQChannelExit channelExit, MQChannelDefinition channelDefinition, byte[] buffer) {


    // Every call starts with response MQXCC_OK; only MQXR_INIT_SEC changes it and replaces the
    // buffer, others return it unchanged.
    channelExit.exitResponse = MQConstants.MQXCC_OK;
    int exitReason = channelExit.exitReason;

    switch (exitReason) {
      case MQConstants.MQXR_INIT: {
        // Nothing to do here
        break;
      }
      case MQConstants.MQXR_TERM: {
        break;
      }
      case MQConstants.MQXR_INIT_SEC: {
        // Send "user(processId)@ip" as the security message
        channelExit.exitResponse = MQConstants.MQXCC_SEND_SEC_MSG;
        String messageData = getSecurityString(PROCESS_ID);
        // Encoded with the platform default charset.
        buffer = messageData.getBytes();
        break;
      }
    }
    return buffer;

  }

  /**
   * A null id leaves the field null, so a later call can still set it.
   */
  public static final void setProcessId(String id) {
    if (PROCESS_ID == null)
      PROCESS_ID = id;
  }

}
