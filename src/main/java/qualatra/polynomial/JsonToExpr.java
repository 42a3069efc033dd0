package qualatra.polynomial;

import qualatra.constants.Constants;
import qualatra.json.JsonNode;
import qualatra.bignum.BigNumber;
import qualatra.expression.Expression;
import qualatra.expression.MutableList;
import qualatra.jsonnode.JsonArray;
import qualatra.jsonnode.JsonBigNumber;
import qualatra.jsonnode.JsonBoolean;
import qualatra.jsonnode.JsonByte;
import qualatra.jsonnode.JsonDouble;
import qualatra.jsonnode.JsonInteger;
import qualatra.jsonnode.JsonLong;
import qualatra.jsonnode.JsonNull;
import qualatra.jsonnode.JsonNumber;
import qualatra.jsonnode.JsonObject;
import qualatra.jsonnode.JsonPrimitive;
import qualatra.jsonnode.JsonString;
import qualatra.json.JsonParser;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * JsonToExpr converts JSON objects to Expr objects.
 *
 */
public class JsonToExpr {

  /**
   * Parser instance for parsing JSON strings
   */
  public static final JsonParser parser = new JsonParser();

  /**
   * Parses a JSON string and converts the result to an Expr.
   *
   * @param json The JSON string to parse
   * @param convertKeys If true, the entries of a JsonObject are collected as rules into a rule list, otherwise into a plain list
   * @return The parsed JSON as an Expr object
   * @throws IOException If the input JSON string cannot be parsed
   */
  public static Expression parse(String json, boolean convertKeys) throws IOException {
    // One static parser is shared by all calls.
    JsonNode node = parser.parse(json);
    return convertNode(node, convertKeys);
  }

  /**
   * Converts a JsonNode to an Expr object
   *
   * @param jn The JsonNode to convert
   * @param convertKeys selects how the entries of a JsonObject are collected
   * @return The Expr object corresponding to the input JsonNode, or NIL for unsupported nodes
   */
  public static Expression convertNode(JsonNode jn, boolean convertKeys) {
    // Nodes are converted recursively. Elements that convert to NIL fail isPresent and are
    // dropped, so the list can be shorter than the array.
    if(jn instanceof JsonArray) {
      JsonArray jarr = (JsonArray) jn;
      Iterator<JsonNode> iter = jarr.elements();
      MutableList evlist = Constants.newList(jarr.size());
      while(iter.hasNext()) {
        Expression t = convertNode(iter.next(), convertKeys);
        if(t.isPresent()) {
          evlist.append(t);
        }
      }
      return evlist;
    } else if(jn instanceof JsonObject) {
      // Both branches produce key -> value rules with the key as a string. They differ only in the
      // container: a rule list filled with appendRule, or a plain list. Entries whose value
      // converts to NIL are skipped.
      if(convertKeys) {
        MutableList evlist = Constants.newRuleList();
        Iterator<Map.Entry<String, JsonNode>> iter = ((JsonObject) jn).entries();
        Map.Entry<String, JsonNode> entry;
        while(iter.hasNext()) {
          entry = iter.next();
          Expression t = convertNode(entry.getValue(), convertKeys);
          if(t.isPresent()) {
            evlist.appendRule(Constants.rule(Constants.string(entry.getKey()), t));
          }
        }
        return  evlist;
      } else {
        MutableList evlist = Constants.emptyList();
        Iterator<Map.Entry<String, JsonNode>> iter = ((JsonObject) jn).entries();
        Map.Entry<String, JsonNode> entry;
        while(iter.hasNext()) {
          entry = iter.next();
          Expression t = convertNode(entry.getValue(), convertKeys);
          if(t.isPresent()) {
            evlist.append(Constants.rule(Constants.string(entry.getKey()), t));
          }
        }
          return evlist;
      }
    } else if(jn instanceof JsonPrimitive) {
      JsonPrimitive jp = (JsonPrimitive) jn;

      // Number subtypes are tested in this order. Big numbers go through decimalValue, so
      // precision is kept. A JsonNumber matching none of them falls through to the toString branch
      // below.
      if(jp instanceof JsonNumber) {
        if(jp instanceof JsonInteger) {
          return Constants.fromInt(jp.intValue());
        } else if(jp instanceof JsonLong) {
          return Constants.fromLong(jp.longValue());
        } else if(jp instanceof JsonDouble) {
          return Constants.number(jp.doubleValue());
        } else if(jp instanceof JsonByte) {
          return Constants.fromByte(jp.byteValue());
        } else if(jp instanceof JsonBigNumber) {
          return Constants.fromBigNumber(new BigNumber(jp.decimalValue()));
        }
      }
      if(jp instanceof JsonBoolean) {
        return  ( jp.booleanValue() ? Constants.True : Constants.False);
      } else if(jp instanceof JsonNull) {
        return  Constants.Null;
      } else if(jp instanceof JsonString) {
        return Constants.string(jp.textValue());
      }
      // Any other primitive becomes its own toString text as a string.
      return Constants.string(jp.toString());
    }
    // Unsupported node kinds yield NIL, which the array and object branches drop.
    return Constants.NIL;
  }
}
