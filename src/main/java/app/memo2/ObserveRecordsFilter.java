/*
 * Applies the current MemoFilter to the latest record list: invoke puts both inputs into a new
 * instance and runs invokeSuspend at once, which returns either the incoming list or a filtered
 * copy.
 */
package app.memo2;

import app.memo.model.MemoFilter;
import app.memo.model.MemoRecord;
import bg.DebugMetadata;
import bg.SuspendLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;
import vf.ResultKt;
import vf.Unit;
import zf.Continuation;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository$observeRecords$1"
)
public final class ObserveRecordsFilter extends SuspendLambda implements Function3 {
   public MemoFilter filter;
   public List items;

   public ObserveRecordsFilter(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object items, Object filter, Object continuation) {
      List itemList = (List) items;
      MemoFilter memoFilter = (MemoFilter) filter;
      Continuation completion = (Continuation) continuation;
      ObserveRecordsFilter lambda = new ObserveRecordsFilter(3, completion);
      lambda.items = itemList;
      lambda.filter = memoFilter;
      return lambda.invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Iterable records = (Iterable) this.items;
      MemoFilter currentFilter = this.filter;
      ResultKt.b(result);
      // An empty filter returns the incoming list object itself, uncopied; otherwise a new list
      // holds the records for which matches is true, in their original order, possibly none. Each
      // element is cast to MemoRecord.
      if(currentFilter.isEmpty2()) {
         return records;
      } else {
         ArrayList matching = new ArrayList();
         Iterator iterator = records.iterator();

         while(iterator.hasNext()) {
            Object record = iterator.next();
            if(currentFilter.matches((MemoRecord) record)) {
               matching.add(record);
            }
         }

         return matching;
      }
   }
}
