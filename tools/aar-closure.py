#!/usr/bin/env python3
"""Compute a flat, Gradle-like (highest version wins) dependency closure for Android
(AAR-publishing) libraries and print Maven <dependency> entries with the right <type>
and a wildcard exclusion, so Maven never sees the strict [x,x] ranges or mistyped deps.
usage: aar-closure.py REPO_DIR g:a:v|group:version ...  (POMs missing from REPO_DIR are fetched from Maven Central)"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
repo = sys.argv[1]; args = [s.split(':') for s in sys.argv[2:]]
seeds = [x for x in args if len(x) == 3]
group_pins = {x[0]: x[1] for x in args if len(x) == 2}   # 'group:version' pins every artifact of a group
CENTRAL = 'https://repo.maven.apache.org/maven2'
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP = {('androidx.compose.ui', 'ui-android-stubs')}   # android.* stubs would shadow android-all
def vkey(v): return [(0, int(x)) if x.isdigit() else (1, x) for x in re.split(r'[.\-]', v)]
def pom_path(g, a, v): return os.path.join(repo, *g.split('.'), a, v, f'{a}-{v}.pom')
def load(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        os.makedirs(os.path.dirname(p), exist_ok=True)
        try: urllib.request.urlretrieve(f"{CENTRAL}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom", p)
        except Exception: pass
    if not os.path.exists(p): return None
    root = ET.parse(p).getroot()
    t = lambda e, n: (e.findtext(NS + n) or '').strip()
    props = {'project.version': v}
    pr = root.find(NS + 'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        if t(d, 'scope') in ('test', 'provided', 'system') or t(d, 'optional') == 'true': continue
        dv = sub(t(d, 'version')).strip('[]()').split(',')[0]
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), dv))
    return (t(root, 'packaging') or 'jar'), deps
sel = {}
pinned = {(g, a) for g, a, _ in seeds}   # versions given on the command line always win
for g, a, v in seeds: sel[(g, a)] = group_pins.get(g, v)
while True:
    changed, seen, todo, info = False, set(), [(g, a) for g, a, _ in seeds], {}
    while todo:
        ga = todo.pop()
        if ga in seen or ga in SKIP: continue
        seen.add(ga)
        r = load(ga[0], ga[1], sel[ga])
        if r is None: info[ga] = None; continue
        pkg, deps = r; info[ga] = pkg
        for g, a, v in deps:
            if not v: continue
            if g in group_pins: v = group_pins[g]
            if (g, a) in pinned: pass
            elif (g, a) not in sel or vkey(v) > vkey(sel[(g, a)]):
                if (g, a) in sel: changed = True
                sel[(g, a)] = v
            todo.append((g, a))
    if not changed: break
missing = [f'{g}:{a}:{sel[(g,a)]}' for (g, a) in seen - SKIP if info[(g, a)] is None]
if missing: sys.exit('POM not served: ' + ' '.join(sorted(missing)))
for (g, a) in sorted(seen - SKIP):
    pkg = info[(g, a)]
    if pkg == 'pom': continue
    typ = 'aar' if pkg == 'aar' else 'jar'
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{sel[(g,a)]}</version>'
          + (f'<type>{typ}</type>' if typ != 'jar' else '')
          + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
